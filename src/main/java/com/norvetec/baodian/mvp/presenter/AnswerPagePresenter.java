/*
 * Runs the question-answering screen: it reads the launch intent into fields and into the shared
 * QuestionBankBean singleton, then sets which toolbar items show for mode tag 1, 2 or 3.
 * loadQuestions fetches the questions through AnswerLoader, stores them in the singleton and
 * builds one page view per question into the view pager. Favorite, note and reply requests go
 * through the model and report to observers that take this presenter. On exit, some screens start
 * MainService with progress data and finish, others show a confirm dialog. initFromIntent must run
 * before loadQuestions, and refreshPagers only works once the page views exist.
 */
package com.norvetec.baodian.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.mvp.contract.AnswerPageContract;
import app.exam.bank.mvp.observer.AddFavLogObserver;
import app.ui.callback2.DeleteFavLogObserver;
import app.exam.bank.mvp.observer.LoadErrorDialogListener;
import app.ui.callback2.ResponseLogObserver;
import app.exam.bank.mvp.observer.SubmitLogObserver;
import app.mistake.view.QuestionBankPageView;
import app.dialog.BaseDialogView;
import app.dialog.DialogUtil;
import app.mirinia.DateUtil;
import app.mirinia.KtIdentifierCache;
import app.answer.AnswerLoader;
import app.answer.AnswerPageFlow;
import app.answer.AnswerSubmitHelper;
import app.ui.dialog.AlertDialogBuilder;
import app.data.UserSession;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.mvp.BasePresenter;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TestAnswerTypeStatisticBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.adapter.QuestionVpAdapter;
import com.norvetec.baodian.mvp.ui.service.MainService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AnswerPagePresenter extends BasePresenter<AnswerPageContract.AnswerPagePresenter2, AnswerPageContract.AnswerPageView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;
    @Inject
    public ImageLoader imageLoader;

    /**
     * Launch key read from the "Avtivity" extra; configureMode, goNext, gotoQuestion,
     * loadQuestions and onExitPressed branch on it.
     */
    public String activityName;
    public String titleName;
    /**
     * Starts as the intent's tag extra; handleSpeakPoint can overwrite it when the loaded result
     * carries "isClickScore".
     */
    public String tagName;
    public String shareType;
    /**
     * Passed to answerHelper.openTestByLogin when goNext moves on from a ZZLX practice set.
     */
    public boolean isBaseTest;
    public UserLoginBean.UserLoginInfo userInfo;
    public AnswerPageFlow answerHelper;
    /**
     * One view per question, built in initPagerViews; index i is bound to the i-th entry of
     * getPagerDatas, which refreshPagers relies on.
     */
    public List<BaseDialogView> pagerViews;
    /**
     * Holds the question-load subscription so onDestroy can cancel it; the favorite, note and
     * reply requests subscribe with their own observers instead.
     */
    public CompositeDisposable disposables;
    public AnswerSubmitHelper pageNavigator;

    @Inject
    public AnswerPagePresenter(AnswerPageContract.AnswerPagePresenter2 model, AnswerPageContract.AnswerPageView rootView) {
        super(model, rootView);
        // The model's API is set up from the activity here, before any request method below can
        // use it.
        model.initApi(rootView.getAnswerActivity());
        disposables = new CompositeDisposable();
    }

    /**
     * Gives the observers outside this class access to the root view.
     */
    public static IView getRootView(AnswerPagePresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * Must run before loadQuestions: it creates answerHelper, pageNavigator and the empty tiku map
     * that loadQuestions writes into.
     */
    public void initFromIntent() {
        Intent intent = mRootView.getAnswerActivity().getIntent();
        // Start timestamp kept in shared preferences under "zjlxTime"; onDestroy removes it.
        SPStaticUtils.put("zjlxTime", System.currentTimeMillis());
        activityName = intent.getStringExtra("Avtivity");
        titleName = intent.getStringExtra("TitleName");
        shareType = intent.getStringExtra("shareType");
        // With no "tags" extra the screen opens with tag 1, the practice layout.
        int initialTag = intent.getIntExtra("tags", 1);
        // A non-empty tagName turns on the record path: userTime is read, the result card is
        // filled and the score is opened.
        tagName = intent.getStringExtra(mRootView.getAnswerActivity().getResources().getString(R.string.intent_tag_tag));
        // True only when the permission string is non-empty and contains "BaseTest".
        isBaseTest = !StringUtils.isEmpty(UserSession.getInstance().getFpPermission())
                && UserSession.getInstance().getFpPermission().contains("BaseTest");
        userInfo = UserSession.getInstance().loadLoginInfo();
        answerHelper = new AnswerPageFlow();
        pageNavigator = new AnswerSubmitHelper();
        QuestionBankBean.getInstance().setTitle(titleName);
        // A fresh map replaces the singleton's tiku info, so keys left by an earlier answer screen
        // do not carry over.
        HashMap<String, Object> tikuInfo = new HashMap<>();
        QuestionBankBean.getInstance().setTiKuInfo(tikuInfo);
        // Runs last because the tag 1 branches read activityName, set above.
        configureMode(initialTag);
    }

    /**
     * Every flag is first reset to its default, so a second call (from handleSpeakPoint) does not
     * keep flags from the first. Example: tag 1 with "MSDT" shows only the question and the mode
     * switch and leaves the timer stopped; plain tag 1 also shows collection and note.
     */
    public void configureMode(int tag) {
        QuestionBankBean.getInstance().setTag(tag, mRootView.getAnswerActivity());
        QuestionBankBean.getInstance().setIsShowQuestion(View.VISIBLE);
        QuestionBankBean.getInstance().setIsShowSubmit(View.GONE);
        QuestionBankBean.getInstance().setIsShowTime(View.GONE);
        QuestionBankBean.getInstance().setIsShowCollection(View.GONE);
        QuestionBankBean.getInstance().setIsShowNote(View.GONE);
        QuestionBankBean.getInstance().setIsShowVideo(View.GONE);
        QuestionBankBean.getInstance().setIsShowModel(View.GONE);
        QuestionBankBean.getInstance().setIsShowScore(View.GONE);
        QuestionBankBean.getInstance().setIsShowRight(View.GONE);
        QuestionBankBean.getInstance().setModelText("练习模式");

        if (tag == 1) {
            if ("MessageAnswerFeed".equals(activityName)) {
                QuestionBankBean.getInstance().setIsShowQuestion(View.GONE);
                return;
            }
            if ("MSDT".equals(activityName)) {
                QuestionBankBean.getInstance().setIsShowModel(View.VISIBLE);
                QuestionBankBean.getInstance().setStartTime(false);
                return;
            }
            QuestionBankBean.getInstance().setIsShowModel(View.VISIBLE);
            QuestionBankBean.getInstance().setStartTime(false);
            QuestionBankBean.getInstance().setIsShowCollection(View.VISIBLE);
            QuestionBankBean.getInstance().setIsShowNote(View.VISIBLE);
            return;
        }

        // Any tag other than 1 hides the mode switch and shows the timer; tags other than 2 and 3
        // keep just that.
        QuestionBankBean.getInstance().setIsShowModel(View.GONE);
        QuestionBankBean.getInstance().setIsShowTime(View.VISIBLE);
        // Tag 2 starts the timer and shows submit; only YMLJPVideo also shows the video button.
        if (tag == 2) {
            QuestionBankBean.getInstance().setStartTime(true);
            QuestionBankBean.getInstance().setIsShowSubmit(View.VISIBLE);
            if ("YMLJPVideo".equals(activityName)) {
                QuestionBankBean.getInstance().setIsShowVideo(View.VISIBLE);
            }
            QuestionBankBean.getInstance().setIsShowScore(View.GONE);
        } else if (tag == 3) {
            if ("SpeakPointKHTest".equals(activityName)) {
                QuestionBankBean.getInstance().setIsShowTime(View.GONE);
            }
            QuestionBankBean.getInstance().setStartTime(false);
            QuestionBankBean.getInstance().setIsShowSubmit(View.GONE);
            QuestionBankBean.getInstance().setIsShowCollection(View.VISIBLE);
            QuestionBankBean.getInstance().setIsShowNote(View.VISIBLE);
            QuestionBankBean.getInstance().setIsShowVideo(View.GONE);
            QuestionBankBean.getInstance().setIsShowScore(View.VISIBLE);
            QuestionBankBean.getInstance().setIsShowQuestion(View.GONE);
            QuestionBankBean.getInstance().setIsShowSubmit(View.GONE);
        }
    }

    /**
     * Sends the opposite of the current state: a favorite question is removed (flag 0), any other
     * is added (flag 1).
     */
    public void toggleCollect(boolean currentlyFavorite) {
        if (currentlyFavorite) {
            toggleFavorite(0);
        } else {
            toggleFavorite(1);
        }
    }

    /**
     * pagerIndex must be within getPagerDatas; the note icon shows only when a note bean exists
     * and its text is non-empty.
     */
    public int getNoteIcon(int pagerIndex) {
        boolean hasNote = QuestionBankBean.getInstance().getPagerDatas().get(pagerIndex).getNoteBean() != null
                && !StringUtils.isEmpty(QuestionBankBean.getInstance().getPagerDatas().get(pagerIndex).getNoteBean().getNote());
        return hasNote ? R.drawable.isnote : R.drawable.nonote;
    }

    public int getFavIcon(int pagerIndex) {
        boolean favorite = QuestionBankBean.getInstance().getPagerDatas().get(pagerIndex).getFavBean().getFave();
        return favorite ? R.drawable.iscollection : R.drawable.nocollection;
    }

    public void saveNoteText(String content) {
        saveNote(content);
    }

    /**
     * The toast appears before the request is sent, so it does not reflect the server result; both
     * branches take their ids from the page at getCurrentId.
     */
    public void toggleFavorite(int favoriteFlag) {
        // Flag 1 adds with the question's full identity; any other value deletes using only appID,
        // allTestID, childTableID and guid.
        if (favoriteFlag == 1) {
            com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "收藏成功");
            UserSession userSession = UserSession.getInstance();
            Map<String, Object> params = new HashMap<>();
            params.put("appID", userSession.getAppID());
            params.put("cptID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getCptID());
            params.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestID());
            params.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableID());
            params.put("childTableName", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableName());
            params.put("srcID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSrcID());
            params.put("sbjID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSbjID());
            params.put("styleID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getStyleID());
            params.put("guid", userSession.getGuid());
            mModel.addUserFav(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AddFavLogObserver(this));
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "取消收藏");
            Map<String, Object> params = new HashMap<>();
            UserSession userSession = UserSession.getInstance();
            params.put("appID", userSession.getAppID());
            params.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestID());
            params.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableID());
            params.put("guid", userSession.getGuid());
            mModel.deleteFav(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteFavLogObserver(this));
        }
    }

    public void setCurrentPosition(int position) {
        QuestionBankBean.getInstance().setCurrentId(position);
    }

    /**
     * Tag 2 opens the sheet action at index 0, tag 3 only shows the last-question toast, and any
     * other tag besides 1 does nothing.
     */
    public void goNext() {
        int tag = getBankBean().getTag();
        if (tag != 1) {
            if (tag == 2) {
                pageNavigator.handleSheetAction(mRootView.getAnswerActivity(), 0);
            } else if (tag == 3) {
                com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "已经是最后一题了！");
            }
        } else if (activityName.equals("ZZLX") && !"isShare".equals(shareType)) {
            answerHelper.openTestByLogin(mRootView.getAnswerActivity(), userInfo, isBaseTest, activityName);
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(mRootView.getAnswerActivity(), "已经是最后一题了！");
        }
    }

    public void gotoQuestion(int index) {
        // For PLAN the index is ignored and the plan exam is submitted.
        if ("PLAN".equals(activityName)) {
            pageNavigator.submitPlanExam(mRootView.getAnswerActivity());
        } else {
            pageNavigator.handleSheetAction(mRootView.getAnswerActivity(), index);
        }
    }

    public void startAnswerCard() {
        Intent intent = new Intent(mRootView.getAnswerActivity(), Answer_interface_Activity.class);
        // The current index goes with the intent; the card activity is started with request code
        // 100.
        intent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        intent.putExtra("TYPEDATA", "Answer");
        mRootView.getAnswerActivity().startActivityForResult(intent, 100);
    }

    /**
     * With shouldRecite the label is set to 背题模式 (otherwise the caller has set the chosen mode's),
     * then every page is rebound so existing views show the new mode.
     */
    public void switchToRecite(boolean shouldRecite) {
        if (shouldRecite) QuestionBankBean.getInstance().setModelText("背题模式");
        answerHelper.switchPracticeMode(mRootView.getAnswerActivity(), shouldRecite);
        refreshPagers();
    }

    /**
     * Needs initPagerViews to have built pagerViews; each view is rebound to the data at the same
     * index.
     */
    public void refreshPagers() {
        for (int i = 0; i < pagerViews.size(); i++) {
            pagerViews.get(i).bindData(QuestionBankBean.getInstance().getPagerDatas().get(i));
        }
        // Jumps back to the stored index without animation so rebinding does not move the visible
        // question.
        mRootView.getViewPager().setCurrentItem(QuestionBankBean.getInstance().getCurrentId(), false);
    }

    /**
     * Tag 1 hands the submit to answerHelper, tag 2 opens the answer card, and tag 3 goes through
     * gotoQuestion(0), which submits the plan exam on PLAN screens.
     */
    public void openAnswerEntry() {
        if (QuestionBankBean.getInstance().getTag() == 1) {
            answerHelper.onSubmitClicked(mRootView.getAnswerActivity(), activityName);
        } else if (QuestionBankBean.getInstance().getTag() == 2) {
            startAnswerCard();
        } else if (QuestionBankBean.getInstance().getTag() == 3) {
            gotoQuestion(0);
        }
    }

    /**
     * The body is sent as given; SubmitLogObserver receives the response.
     */
    public void submitAnswer(Map body) {
        mModel.updateUserReply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitLogObserver(this));
    }

    public void showAnswerSheet() {
        pageNavigator.openResultCard(mRootView.getAnswerActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        // Clearing cancels a pending question load so its callback does not touch the destroyed
        // activity, and the container stays usable.
        disposables.clear();
        SPStaticUtils.remove("zjlxTime");
    }

    public QuestionBankBean getBankBean() {
        return QuestionBankBean.getInstance();
    }

    /**
     * The four ids and the launch key are stored in the shared tiku map before loading; YMLJPVideo
     * also stores the intent's book name.
     */
    public void loadQuestions(int cptId, int bookId, int chapterId, int typesOfTiKu) {
        QuestionBankBean.getInstance().getTiKuInfo().put("typesOfTiKu", typesOfTiKu);
        QuestionBankBean.getInstance().getTiKuInfo().put("cptID", cptId);
        QuestionBankBean.getInstance().getTiKuInfo().put("bookID", bookId);
        QuestionBankBean.getInstance().getTiKuInfo().put("chapters", chapterId);
        QuestionBankBean.getInstance().getTiKuInfo().put("from", activityName);
        if ("YMLJPVideo".equals(activityName)) {
            String bookName = mRootView.getAnswerActivity().getIntent().getStringExtra("bookName");
            QuestionBankBean.getInstance().getTiKuInfo().put("ymljpvideoBook", bookName);
        }

        // The loader picks its request from activityName and the intent; results are delivered on
        // the main thread.
        Disposable disposable = AnswerLoader.dispatchByType(mModel,
                        activityName,
                        mRootView.getAnswerActivity().getIntent(),
                        mRootView.getAnswerActivity(),
                        tagName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // The result map is read by fixed keys; RxJava passes an exception
                            // thrown in this callback, such as a failed cast, to the error
                            // callback below.
                            List<QuestionPagerBean> pagerList = (List<QuestionPagerBean>) result.get("listInfo");
                            Map<String, UserPyBean> pyMap = (Map<String, UserPyBean>) result.get("pyList");
                            Set<String> doneSet = (Set<String>) result.get("doneList");
                            List<TestAnswerTypeStatisticBean> typeStatisticBeans = (List<TestAnswerTypeStatisticBean>) result.get("testType");
                            float scoreAll = (float) result.get("scoreAll");
                            QuestionBankBean.getInstance().getTiKuInfo().put("scoreAll", scoreAll);
                            // Runs before the tagName check because for SpeakPointKHTest it can
                            // set tagName, which then turns on the record path below.
                            handleSpeakPoint(result);
                            if (!TextUtils.isEmpty(tagName)) {
                                // The int is converted to a Long of the same value, for example 90
                                // becomes 90L, before it is stored as the elapsed time.
                                int userTime = (int) result.get("userTime");
                                Long time = Long.valueOf(String.valueOf(userTime));
                                QuestionBankBean.getInstance().getTime().setValue(time);
                            }
                            // Data must be stored before initPagerViews builds views from it;
                            // recitePageIfFeed comes last because switchToRecite rebinds the views
                            // just created.
                            setQuestionData(pagerList, pyMap, doneSet, typeStatisticBeans);
                            initPagerViews(QuestionBankBean.getInstance().getPagerDatas());
                            recitePageIfFeed();
                        },
                        throwable -> {
                            // On failure the loading view is hidden and a dialog shows the error
                            // message; its button is handled by LoadErrorDialogListener.
                            timber.log.Timber.d(throwable.getMessage());
                            mRootView.getAnswerActivity().hideLoading();
                            new AlertDialogBuilder(mRootView.getAnswerActivity()).create().setTitle("提示")
                                    .setMessage("获取试题出错" + throwable.getMessage())
                                    .setPosButton("确定", new LoadErrorDialogListener(this))
                                    .show();
                        });
        disposables.add(disposable);
    }

    private void recitePageIfFeed() {
        if ("MessageAnswerFeed".equals(activityName)) {
            switchToRecite(true);
        }
    }

    /**
     * buildModelItems reads the current page through createModelItem, so the pager data must be
     * set first.
     */
    private void setQuestionData(List<QuestionPagerBean> pagerDatas, Map<String, UserPyBean> pyMap, Set<String> doneSet, List<TestAnswerTypeStatisticBean> typeStatisticBeans) {
        QuestionBankBean.getInstance().setPagerDatas(pagerDatas);
        QuestionBankBean.getInstance().setMaps(pyMap);
        QuestionBankBean.getInstance().setUserAnswerHistory(doneSet);
        QuestionBankBean.getInstance().setTestType(typeStatisticBeans);
        QuestionBankBean.getInstance().setQuestionModelDatas(buildModelItems(mRootView.getAnswerActivity()));
        // The result card is filled only on the record path, when tagName is non-empty.
        if (!TextUtils.isEmpty(tagName)) {
            pageNavigator.fillResultCard(mRootView.getAnswerActivity());
        }
    }


    /**
     * Two mode items: practice shown selected in the primary color, recite unselected with its
     * hide flag set. Each createModelItem call sets the shock-point flag, so the recite item's
     * call decides the final value.
     */
    private List<AbaseBean> buildModelItems(Context context) {
        List<AbaseBean> list = new ArrayList<>();
        list.add(createModelItem(context,
                R.mipmap.answer_page_model_practice_select, "练习模式",
                R.mipmap.answer_page_model_tick_blue, true,
                R.color.colorPrimary, false));
        list.add(createModelItem(context,
                R.mipmap.answer_page_model_recite_unselect, "背题模式",
                R.mipmap.answer_page_model_tick_blue, false,
                R.color.textColorUnchecked, true));
        return list;
    }

    public void onExitPressed() {
        QuestionBankBean bankBean = getBankBean();
        int themeColor = bankBean.getThemeColor();
        // Unknown names fall to default and do nothing.
        switch (activityName) {
            case "QF3000/1000":
            case "ZZLX":
            case "ZDALTEST":
            case "YHYCTEST":
            case "MSDT":
            {
                UserSession userSession = UserSession.getInstance();
                QuestionPagerBean pagerBean = getBankBean().getPagerDatas().get(getBankBean().getCurrentId());
                Map<String, String> paramas = new HashMap<>(4 * 3 + 3);
                paramas.put("guid", userSession.getGuid());
                paramas.put("appID", String.valueOf(userSession.getAppID()));
                paramas.put("AllTestID", String.valueOf(pagerBean.getSelfAnswerBean().getAllTestID()));
                paramas.put("ChildTableID", String.valueOf(pagerBean.getSelfAnswerBean().getChildTableID()));
                paramas.put("LastTime", DateUtil.getCurrentTime());//最后做题时间
                // Code per screen: ZZLX "1", ZDALTEST "6", MSDT "2", YHYCTEST "7", QF3000/1000
                // "3"; ZZLX also reports stay time.
                String sigin = "1";
                if ("ZZLX".equals(activityName)) {
                    sigin = "1";
                    answerHelper.reportStayTime(mRootView.getAnswerActivity());
                } else if ("ZDALTEST".equals(activityName)) {
                    sigin = "6";
                } else if ("MSDT".equals(activityName)) {
                    sigin = "2";
                } else if ("YHYCTEST".equals(activityName)) {
                    sigin = "7";
                } else if ("QF3000/1000".equals(activityName)) {
                    sigin = "3";
                }
                paramas.put("SiginName", sigin);
                paramas.put("appEName", userSession.getAppEName());
                // The course id comes from the "CtpId" extra, 0 when missing.
                int cptID = mRootView.getAnswerActivity().getIntent().getIntExtra("CtpId", 0);
                paramas.put("CptID", String.valueOf(cptID));
                String replsysJson = "";
                paramas.put("chapterType", "");
                List<Map<String, Object>> mapList = new ArrayList<>();
                Map<String, UserPyBean> maps = bankBean.getMaps();
                // Each stored reply becomes a map of cptID, allTestID, childTableID and
                // lastUserReply, serialized as one JSON array; with no replies replsysJson stays
                // empty.
                if (maps != null && maps.size() > 0) {
                    Iterator<Map.Entry<String, UserPyBean>> iterator = maps.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, UserPyBean> next = iterator.next();
                        UserPyBean value = next.getValue();
                        UserPyBean.UserPyBeanItem userPyBeanItem = value.getUserPyBeanItem();
                        int allTestID = userPyBeanItem.getAllTestID();
                        int childTableID = userPyBeanItem.getChildTableID();
                        int cptID1 = userPyBeanItem.getCptID();
                        String lastUserReply = userPyBeanItem.getLastUserReply();
                        Map<String, Object> stringObjectMap = new HashMap<>(2 * 3);
                        stringObjectMap.put("cptID", cptID1);
                        stringObjectMap.put("allTestID", allTestID);
                        stringObjectMap.put("childTableID", childTableID);
                        stringObjectMap.put("lastUserReply", lastUserReply);
                        mapList.add(stringObjectMap);

                    }
                    replsysJson = new Gson().toJson(mapList);
                }

                // Both maps are wrapped in SerializableMap so they can travel as intent extras to
                // the service.
                SerializableMap myMap = new SerializableMap();
                myMap.setMap(paramas);//将map数据添加到封装的myMap中
                Intent intent = new Intent(mRootView.getAnswerActivity(), MainService.class);
                intent.putExtra(mRootView.getAnswerActivity().getResources().getString(R.string.intent_tag_tag), 1);
                intent.putExtra("map", myMap);

                Map<String, String> userDataMap = new HashMap<String, String>();
                userDataMap.put("guid", userSession.getGuid());
                userDataMap.put("appID", String.valueOf(userSession.getAppID()));
                userDataMap.put("replsysJson", replsysJson);
                SerializableMap myUserDataMap = new SerializableMap();
                myUserDataMap.setMap(userDataMap);
                intent.putExtra("userData", myUserDataMap);
                mRootView.getAnswerActivity().startService(intent);
                mRootView.getAnswerActivity().setResult(120);
                mRootView.getAnswerActivity().finish();
            }
            break;
            // Review-type screens ask for confirmation through the shared exit dialog in the theme
            // color.
            case "SpeakPointTest":
            case "ZXZLTEST":
            case "ERROR":
            case "FAVE":
            case "NOTE":
            case "VIDEO_ERROR":
            case "VIDEO_FAVE":
            case "VIDEO_NOTE":
            case "SJMK_COMMON":
            case "SJMK_SELF":
            case "BZCP":
                DialogUtil.getInstance().showExitConfirmDialog(themeColor, mRootView.getAnswerActivity());
                break;
            case "WEN_ERROR":
                DialogUtil.getInstance().showExitConfirmDialogWithTip(
                        themeColor, mRootView.getAnswerActivity(), "做对试题将会从错题中移除，但是您的错题、收藏、笔记任然保留");
                break;
            case "WEN_NOTE":
            case "WEN_FAVE":
                DialogUtil.getInstance().showExitConfirmDialogWithTip(
                        themeColor, mRootView.getAnswerActivity(), "但是您的错题、收藏、笔记任然保留");
                break;
            case "YMLJPTest":
            case "YMLJPVideo":
            case "SpeakPointKHTest":
            {
                // While tag 2 is active the dialog warns that leaving does not save answers;
                // otherwise it only asks to confirm leaving.
                if (QuestionBankBean.getInstance().getTag() == 2) {
                    DialogUtil.getInstance().showOptionDialog(themeColor, mRootView.getAnswerActivity(),
                            "", "考试正在进行中\n退出考试后不保存答题记录", "答题", "退出");
                } else {
                    DialogUtil.getInstance().showChoiceDialog(themeColor, mRootView.getAnswerActivity(),
                            "", "确定要退出测评？", "确定", "取消");
                }
            }
            break;
            case "PLAN":
            {
                DialogUtil.getInstance().showOptionDialog(themeColor, mRootView.getAnswerActivity(), "",
                        "考试正在进行中\n退出考试后不保存答题记录", "取消", "确定");
            }
            break;
            case "PLANKH":
            {
                if (QuestionBankBean.getInstance().getTag() == 2) {
                    DialogUtil.getInstance().showOptionDialog(themeColor, mRootView.getAnswerActivity(), "",
                            "考试正在进行中\n退出考试后不保存答题记录", "答题", "退出");
                } else {
                    DialogUtil.getInstance().showChoiceDialog(themeColor, mRootView.getAnswerActivity(),
                            "", "确定要退出定期考核？", "确定", "取消");
                }
            }
            break;
            // The feed screen closes without a dialog or saving.
            case "MessageAnswerFeed":
                mRootView.getAnswerActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only SpeakPointKHTest is affected: tag 2 by default, tag 3 with tagName taken from a
     * non-null "isClickScore" value, which must be a String for the cast to succeed.
     */
    private void handleSpeakPoint(Map<String, Object> result) {
        if ("SpeakPointKHTest".equals(activityName)) {
            int tagValue = 2;
            if (result != null && result.containsKey("isClickScore")) {
                Object flag = result.get("isClickScore");
                if (flag != null) {
                    tagName = (String) flag;
                    tagValue = 3;
                }
            }
            configureMode(tagValue);
            // The activity is given the bank again so it shows the flags configureMode just set.
            mRootView.getAnswerActivity().bindQuestionBank(getBankBean());
        }
    }

    /**
     * Sends the same question identity as adding a favorite plus the note text;
     * ResponseLogObserver handles the response.
     */
    private void saveNote(String content) {
        UserSession userSession = UserSession.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("appID", userSession.getAppID());
        params.put("cptID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getCptID());
        params.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestID());
        params.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableID());
        params.put("childTableName", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableName());
        params.put("srcID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSrcID());
        params.put("sbjID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSbjID());
        params.put("styleID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getStyleID());
        params.put("noteContent", content);
        params.put("guid", userSession.getGuid());
        mModel.addUserNote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseLogObserver(this));
    }

    /**
     * courseType carries the tick icon resource and currentNum the resolved color value;
     * getCurrentPagerData must already return a page.
     */
    public AbaseBean createModelItem(Context context,
                                     int resId,
                                     String name,
                                     int courseType,
                                     boolean isVip,
                                     int colorRes,
                                     boolean isHide) {
        AbaseBean bean = new AbaseBean();
        bean.setResourceId(resId);
        bean.setName(name);
        bean.setCourseType(courseType);
        bean.setVip(isVip);
        bean.setCurrentNum(ContextCompat.getColor(context, colorRes));
        int appId = UserSession.getInstance().getAppID();
        int cptID = getBankBean().getCurrentPagerData()
                .getSelfAnswerBean().getCptID();
        // Items are shown or hidden by matching appId_cptID plus a suffix against the cached
        // string. Example: appId 5, cptID 12 gives "5_12"; the practice item hides if the string
        // contains "5_121", recite if it contains "5_122".
        String pointSet = KtIdentifierCache.Companion.getValueOrEmpty("AnswerPagePresenter");
        String identifier = appId + "_" + cptID;
        // With nothing cached, the item shows and the shock point is visible.
        if (TextUtils.isEmpty(pointSet)) {
            bean.setShow(true);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        } else if ("练习模式".equals(name) && pointSet.contains(identifier + "1")) {
            bean.setShow(false);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        } else if ("背题模式".equals(name) && pointSet.contains(identifier + "2")) {
            bean.setShow(false);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        } else if (pointSet.contains(identifier + "3")) {
            bean.setShow(false);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.GONE);
        } else {
            bean.setShow(true);
            QuestionBankBean.getInstance().setIsShowShockPoint(View.VISIBLE);
        }
        bean.setHide(isHide);
        return bean;
    }

    /**
     * Views are appended to any existing list, one per question, each told the total question
     * count.
     */
    private void initPagerViews(List<QuestionPagerBean> snapshot) {
        // Uses the shock-point flag left by the last createModelItem call.
        mRootView.getAnswerActivity().modelPoint.setVisibility(getBankBean().getIsShowShockPoint());
        if (pagerViews == null) {
            pagerViews = new ArrayList<>();
        }
        for (int i = 0; i < snapshot.size(); i++) {
            pagerViews.add(new QuestionBankPageView(mRootView.getAnswerActivity(), snapshot.get(i), snapshot.size()));
        }
        mRootView.getViewPager().setAdapter(new QuestionVpAdapter(pagerViews));
        // Icons and position follow the stored current index, and the switch to that index is not
        // animated.
        mRootView.updateFavoriteIcons(QuestionBankBean.getInstance().getCurrentId());
        mRootView.getViewPager().setCurrentItem(QuestionBankBean.getInstance().getCurrentId(), false);
        mRootView.getAnswerActivity().hideLoading();
        // On the record path the score view is opened right after the pages are ready.
        if (!TextUtils.isEmpty(tagName)) {
            mRootView.getAnswerActivity().triggerScoreClick();
        }
    }
}
