/*
 * Drives the answer-card screen. It reads the launch extras, then either submits the user's
 * answers or scores them locally. It shows a 5-column grid of question states plus right and total
 * counts, and it can reset or submit the chapter from a confirmation dialog. submitUserAnswers is
 * the entry point: the local branch calls loadScoreStats directly, and the remote branch hands the
 * commit result to IntRangeConsumer with the same two counts. loadScoreStats always calls
 * buildPagerItems, which calls setupAnswerGrid. Question data comes from the QuestionBankBean
 * singleton, and every request's Disposable goes into disposables, which onDestroy clears.
 */
package app.ui.callback2;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import app.data.ACache;
import app.data.UserSession;
import app.mvp.contract.HelpContract;
import app.presenter.AchievementPresenter;
import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;
import com.norvetec.baodian.mvp.ui.adapter.Answer_InterFace_Adapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AnswerCardPresenter extends BaseTaskPresenter implements HelpContract.HelpPresenter {
    /**
     * When 1, postChapterResult also sends chapterType and bookID; it stays 0 if the "type" extra
     * is missing.
     */
    public int type = 0;
    public int bookId;
    public int chapterId;
    public int cptId;
    /**
     * Index handed to the grid adapter as the current question.
     */
    public int currentItem;
    public AchievementPresenter model;
    /**
     * Raw answer JSON from the "userpydata" extra; when it is null or empty, submitUserAnswers
     * scores from local data instead of posting it.
     */
    public String userPyJson;
    /**
     * "BaseTest" and "BexTest" are treated as chapter tests, while "YHYCTest" and "ZDALTest" get
     * their own reset type and always fetch stats from the server.
     */
    public String testType;
    /**
     * One map per question with keys "number" (its test number) and "state" (its TiKaPageEnum);
     * null until buildPagerItems first runs.
     */
    public List<Map<String, Object>> pagerItems;
    public NewAnswerCardActivity activity12;
    /**
     * Holds every request started here so onDestroy can dispose them together.
     */
    public CompositeDisposable disposables;

    public AnswerCardPresenter(NewAnswerCardActivity activity) {
        super(activity);
        this.activity12 = activity;
        model = new AchievementPresenter(activity);
        activity.setContentTitle("本章答题情况");
        Intent intent = activity.getIntent();
        userPyJson = intent.getStringExtra("userpydata");
        type = intent.getIntExtra("type", 0);
        bookId = intent.getIntExtra("bookID", 0);
        chapterId = intent.getIntExtra("chapter", 0);
        // Unlike the other ids, cptid defaults to -1 when the extra is absent.
        cptId = intent.getIntExtra("cptid", -1);
        testType = intent.getStringExtra("TestType");
        currentItem = intent.getIntExtra("CurrentItem", 0);
        disposables = new CompositeDisposable();
    }

    /**
     * Static bridges for the listener classes in this package; each one reads a field or forwards
     * to a private method of the given presenter.
     */
    public static List getPagerItems(AnswerCardPresenter presenter) {
        return presenter.pagerItems;
    }

    public static NewAnswerCardActivity getActivity(AnswerCardPresenter presenter) {
        return presenter.activity12;
    }

    public static String getTestType(AnswerCardPresenter presenter) {
        return presenter.testType;
    }

    public static void submitChapter(AnswerCardPresenter presenter) {
        presenter.postChapterResult();
    }

    public static void resetTestFromDialog(AnswerCardPresenter presenter) {
        presenter.postResetTest();
    }

    public static void loadScoreStats(AnswerCardPresenter presenter, int commited, int maxQuestions) {
        presenter.loadScoreStats(commited, maxQuestions);
    }

    /**
     * 绑定答题列表适配器
     */
    private void setupAnswerGrid() {
        // The adapter is built around the pagerItems list and the current index, and
        // AnswerItemClickListener receives this presenter for item taps.
        Answer_InterFace_Adapter answerInterFaceAdapter = new Answer_InterFace_Adapter(activity12, pagerItems, currentItem);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity12, 5);
        activity12.getAnswerGrid().setLayoutManager(gridLayoutManager);
        activity12.getAnswerGrid().setAdapter(answerInterFaceAdapter);
        answerInterFaceAdapter.setListener(new AnswerItemClickListener(this));
    }

    private void buildPagerItems() {
        // Replaces the list on every call instead of appending, so rebuilding never duplicates
        // cells; when getPagerDatas returns null, the grid is still set up, just empty.
        pagerItems = new ArrayList<Map<String, Object>>();
        List<QuestionPagerBean> data = QuestionBankBean.getInstance().getPagerDatas();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                QuestionPagerBean bean = data.get(i);
                TiKaPageEnum tiKaPageEnum = bean.getTiKaPageEnum();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("number", bean.getTitleBean().getTestNO());
                map.put("state", tiKaPageEnum);
                pagerItems.add(map);
            }
        }
        // Runs after the loop because the adapter is created around the list just filled.
        setupAnswerGrid();
    }

    /**
     * 提交本章试题块结果
     */
    private void postChapterResult() {
        // Base request fields; for type 1 the chapter and book ids are added below.
        Map<String, Object> params = new HashMap<>();
        params.put("appID", model.getAppId());
        params.put("cptID", cptId);
        params.put("guid", model.getGuid2());
        if (type == 1) {
            params.put("chapterType", chapterId);
            params.put("bookID", bookId);
        }
        Timber.d(type + "-------------" + chapterId + "---" + bookId + "----" + params.toString());
        Disposable subscribe = model.resetTestReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Map<String, Object> stringObjectMap) throws Exception {
                        // Only a response that carries "status" closes the screen; without it
                        // nothing happens and the activity stays open. The status must be a Double
                        // for the cast to succeed.
                        if (stringObjectMap.containsKey("status")) {
                            Double s = (Double) stringObjectMap.get("status");
                            // A status of 200 also stores "true" under "ZJLXRE" in ACache; any
                            // other status still clears the answers and finishes with result code
                            // 300.
                            if (s.intValue() == 200) {
                                ACache.get().put("ZJLXRE", "true");
                            }
                            QuestionBankBean.getInstance().clearUserAnswerData();
                            activity12.setResult(300);
                            activity12.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // 出错重置答题记录
                        QuestionBankBean.getInstance().clearUserAnswerData();
                        // On failure the stored answers are cleared too, but the activity finishes
                        // without setting result 300.
                        activity12.finish();
                    }
                });
        disposables.add(subscribe);
    }

    /**
     * 从新做此张试题
     */
    private void postResetTest() {
        Map<String, Object> params = new HashMap<>();
        params.put("appID", model.getAppId());
        params.put("guid", model.getGuid2());
        // This local variable shadows the field: 0 by default, 1 for "YHYCTest", 2 for "ZDALTest".
        // For example, a null testType sends type 0.
        int type = 0;
        if ("YHYCTest".equals(testType)) {
            type = 1;
        } else if ("ZDALTest".equals(testType)) {
            type = 2;
        }
        params.put("type", type);
        Disposable subscribe = model.resetTest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Map<String, Object> stringObjectMap) throws Exception {
                        // Same completion rules as postChapterResult: the status key is required,
                        // 200 sets the cache flag, then the answers are cleared and the activity
                        // closes with result 300.
                        if (stringObjectMap.containsKey("status")) {
                            Double s = (Double) stringObjectMap.get("status");
                            if (s.intValue() == 200) {
                                ACache.get().put("ZJLXRE", "true");
                            }
                            // 清除记录
                            QuestionBankBean.getInstance().clearUserAnswerData();
                            activity12.setResult(300);
                            activity12.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        QuestionBankBean.getInstance().clearUserAnswerData();
                        activity12.finish();
                    }
                });
        disposables.add(subscribe);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // clear() disposes the pending requests so their callbacks cannot touch a destroyed
        // activity, and it leaves the container usable.
        disposables.clear();
    }

    private void loadScoreStats(int commited, int maxQuestions) {
        // The grid is rebuilt before any score work, so it appears even if the stats request
        // fails.
        buildPagerItems();
        Timber.d(commited + "--111-hih--" + testType);
        // Server stats are used for chapter tests (commited 0) and for the YHYCTest and ZDALTest
        // kinds; every other case counts from the local answer maps.
        if (commited == 0 || "YHYCTest".equals(testType) || "ZDALTest".equals(testType)) {
            Disposable subscribe = model.loadAchievement(commited, maxQuestions, cptId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<AchievementBean>() {
                        @Override
                        public void accept(@NonNull AchievementBean bean) throws Exception {
                            activity12.dismissLoading();
                            int totalCount;
                            int rightCount;
                            int totalTest = 0;
                            // A missing bean or data shows 0 of 0 with a total of 0. For commited
                            // 0 the total is the local question count; otherwise it is the
                            // server's totalTestNum, for example 40 even if only 25 pages are
                            // loaded locally.
                            if (bean != null && bean.getData() != null) {
                                totalCount = bean.getData().getTestCount();
                                rightCount = bean.getData().getRightCount();
                                if (commited == 0) {
                                    totalTest = QuestionBankBean.getInstance().getPagerDatas() == null ? 0 : QuestionBankBean.getInstance().getPagerDatas().size();
                                } else {
                                    totalTest = bean.getData().getTotalTestNum();
                                }
                            } else {
                                totalCount = rightCount = 0;
                            }
                            activity12.getTotalTv().setText(String.valueOf(totalTest));
                            activity12.showScore(rightCount, totalCount);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            // On error the total text is left unchanged and the score shows 0 of
                            // 0.
                            activity12.dismissLoading();
                            activity12.showScore(0, 0);
                        }
                    });
            disposables.add(subscribe);
        } else {
            // An answer counts as right when its last user score exactly equals getScore() as
            // floats. For example, entries scored 2 of 2, 0 of 2 and 1 of 1 give showScore(2, 3).
            activity12.dismissLoading();
            Map<String, UserPyBean> maps = QuestionBankBean.getInstance().getMaps();
            int right = 0;
            Set<Map.Entry<String, UserPyBean>> entrySet = maps.entrySet();
            for (Map.Entry<String, UserPyBean> entry : entrySet) {
                UserPyBean userPyBean = entry.getValue();
                float mScore = userPyBean.getUserPyBeanItem().getLastUserScore();
                if (userPyBean.getUserPyBeanItem().getScore() == mScore) {
                    right += 1;
                }
            }
            int totalTest = QuestionBankBean.getInstance().getPagerDatas().size();
            activity12.getTotalTv().setText(String.valueOf(totalTest));
            activity12.showScore(right, maps.size());
        }
    }

    /**
     * Confirm runs ResetTestClickListener, which submits the chapter for BaseTest or BexTest and
     * resets the test otherwise; cancel goes to CancelClickListener.
     */
    public void showResetDialog() {
        new AlertDialogBuilder(activity12)
                .create()
                .setTitle("重做本章将会清除你的答题记录")
                .setMessage("本章错题也将被清除,但是收藏和笔记仍旧保留")
                .setPosButton("确定 ", new ResetTestClickListener(this))
                .setNegButton("取消", new CancelClickListener(this))
                .show();
    }

    public void submitUserAnswers() {
        // The error consumer below and both paths in loadScoreStats dismiss this indicator.
        activity12.showLoading();
        Timber.d("---hih--" + testType);
        // Evaluates to 2 only when testType is "ZDALTest"; "YHYCTest", "BaseTest" or null all give
        // 1.
        int maxQuestions = ("YHYCTest".equals(testType) || !"ZDALTest".equals(testType)) ? 1 : 2;
        if (!TextUtils.isEmpty(userPyJson)) {
            Map<String, Object> params = new HashMap<>();
            params.put("guid", UserSession.getInstance().getGuid());
            params.put("appID", UserSession.getInstance().getAppID());
            params.put("replsysJson", userPyJson);
            int commited = 1;
            int points = 0;

            // Chapter tests send cptID and clientType and use commited 0. They earn points 2 when
            // the question bank's "from" entry equals "MSDT", else 0. Other kinds keep commited 1
            // and points 0.
            if ("BaseTest".equals(testType) || "BexTest".equals(testType)) {
                //本章试题
                Map<String, Object> mTikuInfo = QuestionBankBean.getInstance().getTiKuInfo();
                String from = (String) mTikuInfo.get("from");
                points = "MSDT".equals(from) ? 2 : 0;
                params.put("cptID", cptId);
                params.put("clientType", "Android原生");
                commited = 0;
            }
            params.put("points", points);

            // observeOn comes before flatMap, so the status-to-Boolean mapping and
            // IntRangeConsumer both run on the main thread; only status 200 becomes true.
            Disposable subscribe = model.commitTestMap(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<NetBackBean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull NetBackBean bean) throws Exception {
                            if (bean.getStatus() == 200) {
                                return Observable.just(true);
                            } else {
                                return Observable.just(false);
                            }
                        }
                    })
                    .subscribe(new IntRangeConsumer(this, commited, maxQuestions), new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            activity12.dismissLoading();
                        }
                    });
            disposables.add(subscribe);

        } else {
            // 本地数据
            int commited = 1;
            // Same commited rule as the remote branch, but without the network call.
            if ("BaseTest".equals(testType) || "BexTest".equals(testType)) {
                commited = 0;
                //本章试题
            }
            loadScoreStats(commited, maxQuestions);

        }

    }
}
