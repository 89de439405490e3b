/*
 * Shows a bank of questions in a ViewPager with a bottom bar of actions: favourite, note, answer
 * card, mode switch, timer, hand-in, video and score. Each action's visibility, the title and the
 * theme colour come from the presenter's QuestionBankBean. initData collects view references,
 * shows a loading dialog and merges router navigation params into the Intent. It then lets the
 * presenter read that Intent, binds the bank, wires throttled click streams and asks the presenter
 * to load questions by the ids in the Intent. Click handlers read and write the shared
 * QuestionBankBean singleton at its current question id and hand saving and navigation to the
 * presenter. An optional one-second Rx ticker feeds elapsed seconds into the bank's time LiveData,
 * which drives the time label. Every Rx subscription goes into the injected CompositeDisposable,
 * which onDestroy clears.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.ui.dialog.AlertDialogBuilder;
import app.main.core.di.component.DaggerAnswerPageComponent;
import app.mvp.contract.AnswerPageContract;
import app.ui.listener2.AnswerPageInputConsumer;
import app.ui.listener2.AnswerPagePageChangeListener;
import app.dialog.DialogUtil;
import app.mirinia.DateUtil;
import app.mirinia.KtIdentifierCache;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.billy.cc.core.component.CCUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * View side of the AnswerPage contract; it also receives the network dialog's button clicks
 * through View.OnClickListener, handled in onClick.
 */
public class AnswerPageActivity extends BaseActivity<AnswerPagePresenter>
        implements AnswerPageContract.AnswerPageView, View.OnClickListener {

    /**
     * Created lazily by showLoadingDialog, dismissed through hideLoading, and set back to null in
     * onDestroy.
     */
    public Dialog loadingDialog;
    public AlertDialogBuilder networkDialog;
    /**
     * Set to this at the start of initData, before showLoadingDialog uses it as the Context for
     * the builder, inflater and Glide.
     */
    public AnswerPageActivity activity;
    public ViewPager viewPager;
    public FrameLayout titleLayout;
    public TextView leftText,titleText;
    public ImageView rightIcon;
    public ImageView divider;
    public LinearLayout bottomLayout,collectionLayout,noteEntry,questionLayout,modelLayout,timeLayout,
            submitLayout,videoLayout,scoreLayout;
    public ImageView collectionIcon,noteIcon,questionIcon,modelIcon;
    public View modelPoint;
    public TextView modelText,timeText;
    public RecyclerView modelRecycler;
    public AbaseBeanAdapter modelAdapter;
    public ConstraintLayout noteLayout;
    public ImageView noteLine,noteClose;
    public EditText noteEditText;
    public Button noteButton;

    /**
     * Lazy wrappers create their instance on the first get(); bankProvider supplies the app id and
     * login permissions, userProvider the version text for the video dialog.
     */
    @Inject
    public Lazy<UserSession> bankProvider;
    @Inject
    public Lazy<FpPermissionManager> userProvider;
    @Inject
    public Lazy<ACache> dataProvider;

    /**
     * Holds every click subscription and the timer, so a single clear in onDestroy disposes them
     * all.
     */
    @Inject
    public CompositeDisposable compositeDisposable;
    /**
     * The current elapsed-time ticker; replaced each time bindQuestionBank starts a timer and
     * disposed only through cancelTimer.
     */
    public Disposable timerDisposable;

    /**
     * These four fields are read and written by the page-change listener through the static
     * accessors below; lastPosition starts at -1, which no ViewPager page index can equal.
     */
    public int lastPosition=-1;
    public int pageIndex;
    public boolean answerMode=false;
    public boolean submitted=false;
    /**
     * Filled in initData from the extras "CtpId", "bookid", "chapter" and "type", each 0 when the
     * extra is absent.
     */
    public int ctpId,bookId=0,chapterId=0,questionType=0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_answer_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Logger.debug("---initData---");
        activity = this;
        // Order matters: findViews fills the view fields that initUtil and setListener use, and
        // initUtil creates modelAdapter before setListener attaches its item click listener.
        findViews();
        initUtil();
        setListener();
        // Read after initUtil, so it sees a CtpId that initUtil may have copied in from the router
        // params.
        ctpId = getIntent().getIntExtra("CtpId", 0);
        bookId = getIntent().getIntExtra("bookid", 0);
        chapterId = getIntent().getIntExtra("chapter", 0);
        questionType = getIntent().getIntExtra("type", 0);
        mPresenter.loadQuestions(ctpId,bookId,chapterId,questionType);
        // Keeps the soft keyboard closed when the screen first appears, even though the note field
        // is focusable.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Caches every view this screen uses; all view fields stay null until this runs.
     */
    private void findViews(){
        titleLayout=findViewById(R.id.title_fl_bg);
        leftText=findViewById(R.id.title_tv_left);
        titleText=findViewById(R.id.title_tv_content);
        rightIcon=findViewById(R.id.title_iv_right);
        viewPager=findViewById(R.id.question_viewpager);
        modelRecycler=findViewById(R.id.question_rv_model);
        divider=findViewById(R.id.question_iv_line);
        bottomLayout=findViewById(R.id.question_ll_bottom);
        collectionLayout=findViewById(R.id.question_ll_collection);
        collectionIcon=findViewById(R.id.question_iv_collection);
        noteEntry=findViewById(R.id.question_ll_note);
        noteIcon=findViewById(R.id.question_iv_note);
        questionLayout=findViewById(R.id.question_ll_question);//答题卡入口
        questionIcon=findViewById(R.id.question_iv_question);//答题卡入口的view
        modelLayout=findViewById(R.id.question_ll_model);//模式选择布局
        modelIcon=findViewById(R.id.question_iv_model);//模式选择布局的图标
        modelPoint=findViewById(R.id.question_point_model);
        modelText=findViewById(R.id.question_tv_model);//模式选择布局的图标的文字
        timeLayout=findViewById(R.id.question_ll_time);
        timeText=findViewById(R.id.question_iv_time);
        submitLayout=findViewById(R.id.question_ll_submit);
        videoLayout=findViewById(R.id.question_ll_video);
        scoreLayout=findViewById(R.id.question_ll_score);
        noteLayout=findViewById(R.id.answerpage_note_il);
        noteLine=findViewById(R.id.answerpage_iv_line);
        noteEditText=findViewById(R.id.answerpage_note_et);
        noteClose=findViewById(R.id.answerpage_note_iv_close);
        noteButton=findViewById(R.id.answerpage_note_btn_submit);
    }
    /**
     * Shows the loading dialog, which stays up until the presenter calls hideLoading, then
     * prepares the Intent, the presenter and the mode list.
     */
    private void initUtil() {
        showLoadingDialog();
        String avtivity = CCUtil.getNavigateParam(this, "Avtivity", "");
        // An empty "Avtivity" param means the router did not pass one, and the Intent is left
        // unchanged.
        if (!TextUtils.isEmpty(avtivity)) {
            Intent intent = getIntent();
            intent.putExtra("Avtivity", avtivity);
            // Numeric params are read with an Integer default of 0 and unboxed, so a missing param
            // becomes 0.
            intent.putExtra("tags", CCUtil.getNavigateParam(this, "tags", 0).intValue());
            intent.putExtra("CtpId", CCUtil.getNavigateParam(this, "CtpId", 0).intValue());
            intent.putExtra("TitleName", CCUtil.getNavigateParam(this, "TitleName", ""));
            intent.putExtra("bookName", CCUtil.getNavigateParam(this, "bookName", ""));
            intent.putExtra("tag", CCUtil.getNavigateParam(this, "tag", ""));
            setIntent(intent);
        }
        // Runs after setIntent, so the presenter reads the merged extras before the bank is bound
        // on the next lines.
        mPresenter.initFromIntent();
        // The adapter starts with no data; the model-list observer in setListener fills it.
        modelAdapter=new AbaseBeanAdapter(R.layout.item_question_model,null,null);
        modelRecycler.setAdapter(modelAdapter);
        bindQuestionBank(mPresenter.getBankBean());
    }
    /**
     * The model-list observer is bound to this activity's lifecycle and replaces the adapter's
     * data with each list the LiveData delivers; the page-change listener gets this activity to
     * reach state and the presenter.
     */
    private void setListener(){
        //监听模式列表  切换模式刷新
        mPresenter.getBankBean().getQuestionModelDatas().observe(this, abaseBeans -> modelAdapter.setNewData(abaseBeans));
        viewPager.addOnPageChangeListener(new AnswerPagePageChangeListener(this));
        // Position 0 selects practice mode and position 1 recite mode; any other position only
        // hides the list and refreshes modelPoint.
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            modelRecycler.setVisibility(View.GONE);
            QuestionBankBean.getInstance().getTiKuInfo();
            // The tapped entry's isShow flag decides whether KtIdentifierCache gets an entry for
            // the current chapter.
            AbaseBean model = QuestionBankBean.getInstance().getQuestionModelDatas().getValue().get(position);
            List<AbaseBean> list = new ArrayList<>();
            switch (position){
                case 0://练习模式
                    titleText.setText("练习模式");
                    if (model.isShow()){
                        // The key is appId_cptId plus a suffix; for AppID "10" and cptId 7 the
                        // prefix is "10_7", so "10_72" already stored becomes "10_73", and
                        // otherwise "10_71," is stored.
                        String prefix=bankProvider.get().getAppID()+"_"+ QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getCptId();
                        if (KtIdentifierCache.Companion.containsValue("AnswerPagePresenter", prefix+"2"))
                            KtIdentifierCache.Companion.replaceInValue("AnswerPagePresenter", prefix+"2", prefix+"3");
                        else
                            KtIdentifierCache.Companion.storeValue("AnswerPagePresenter", prefix+"1,");
                    }
                    // The list is rebuilt with practice selected in the primary colour and recite
                    // unselected; the last argument is false for practice and true for recite in
                    // both branches.
                    list.add(mPresenter.createModelItem(this, R.mipmap.answer_page_model_practice_select, "练习模式", R.mipmap.answer_page_model_tick_blue, true, R.color.colorPrimary,false));
                    list.add(mPresenter.createModelItem(this, R.mipmap.answer_page_model_recite_unselect, "背题模式", R.mipmap.answer_page_model_tick_blue, false, R.color.textColorUnchecked,true));
                    QuestionBankBean.getInstance().setQuestionModelDatas(list);
                    // The bar is rebound and switchToRecite(false) called only when the stored
                    // mode text differs, so tapping the current mode just rebuilds the list.
                    if (!"练习模式".equals(QuestionBankBean.getInstance().getModelText())) {
                        titleText.setText("练习模式");
                        QuestionBankBean.getInstance().setModelText("练习模式");
                        bindQuestionBank(mPresenter.getBankBean());
                        mPresenter.switchToRecite(false);
                    }
                    break;
                case 1://背题模式
                    titleText.setText("背题模式");
                    if (model.isShow()){
                        // Mirrors the practice branch with the suffixes swapped: "10_71" becomes
                        // "10_73", otherwise "10_72," is stored.
                        String prefix=bankProvider.get().getAppID()+"_"+ QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getCptId();
                        if (KtIdentifierCache.Companion.containsValue("AnswerPagePresenter", prefix+"1"))
                            KtIdentifierCache.Companion.replaceInValue("AnswerPagePresenter", prefix+"1", prefix+"3");
                        else
                            KtIdentifierCache.Companion.storeValue("AnswerPagePresenter", prefix+"2,");
                    }
                    list.add(mPresenter.createModelItem(this, R.mipmap.answer_page_model_practice_unselect, "练习模式", R.mipmap.answer_page_model_tick_blue, false, R.color.textColorUnchecked,false));
                    list.add(mPresenter.createModelItem(this, R.mipmap.answer_page_model_recite_select, "背题模式", R.mipmap.answer_page_model_tick_blue, true, R.color.colorPrimary,true));
                    QuestionBankBean.getInstance().setQuestionModelDatas(list);
                    // Unlike the practice branch, the title is set once above, before the mode
                    // comparison.
                    if (!"背题模式".equals(QuestionBankBean.getInstance().getModelText())) {
                        QuestionBankBean.getInstance().setModelText("背题模式");
                        bindQuestionBank(mPresenter.getBankBean());
                        mPresenter.switchToRecite(false);
                    }
                    break;
            }
            // Refreshed after either choice from the bank's flag, since the choice may change it.
            modelPoint.setVisibility(QuestionBankBean.getInstance().getIsShowShockPoint());
        });

        //退出
        Disposable disposable1 = RxView.clicks(leftText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // throttleFirst(500 ms) lets the first tap through and drops any more within
                    // half a second; the back key reaches the same onExitPressed.
                    mPresenter.onExitPressed();
                }, throwable -> Logger.debug("任务链出错"));

        //答题卡
        Disposable disposable2 = RxView.clicks(rightIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The title's right icon calls startAnswerCard, while the bottom answer-card
                    // entry calls openAnswerEntry.
                    mPresenter.startAnswerCard();
                }, throwable -> Logger.debug("任务链出错"));

        //收藏
        Disposable disposable3 =RxView.clicks(collectionLayout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The old flag is read before it is flipped, so toggleCollect receives the
                    // state from before the tap, while the icons are refreshed from the flipped
                    // value.
                    boolean fave = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getFavBean().getFave();
                    QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getFavBean().setFave(!fave);
                    updateFavoriteIcons(QuestionBankBean.getInstance().getCurrentId());
                    mPresenter.toggleCollect(fave);
                },throwable -> Logger.debug("任务链出错"));
        //打开笔记输入
        Disposable disposable4=RxView.clicks(noteEntry)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The touch listener consumes every touch, so taps on the open note panel do
                    // not reach the pager underneath.
                    noteLayout.setVisibility(View.VISIBLE);
                    noteLayout.setOnTouchListener((v, event) -> true);
                    // The field is cleared first, then filled only when the current question
                    // already has a non-empty note.
                    noteEditText.setText("");
                    noteEditText.setFocusable(true);
                    noteEditText.setFocusableInTouchMode(true);
                    noteEditText.requestFocus();
                    noteEditText.findFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(noteEditText, 2);
                    // noteBean is null when the question has no note; the field then stays empty.
                    QuestionNoteBean noteBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean();
                    if (noteBean!=null&&!TextUtils.isEmpty(noteBean.getNote())){
                        String content = noteBean.getNote();
                        noteEditText.setText(content);
                    }
                },throwable -> Logger.debug("任务链出错"));
        //答题卡
        Disposable disposable5=RxView.clicks(questionLayout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o-> {
                    mPresenter.openAnswerEntry();
                },throwable -> Logger.debug("任务链出错"));

        //模式选择
        Disposable disposable6=RxView.clicks(modelLayout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o->{
                    // Each tap toggles the mode list between shown and gone.
                    if (modelRecycler.getVisibility()==View.VISIBLE)
                        modelRecycler.setVisibility(View.GONE);
                    else
                        modelRecycler.setVisibility(View.VISIBLE);
                },throwable -> Logger.debug("任务链出错"));

        //隐藏笔记布局
        Disposable disposable7=RxView.clicks(noteClose)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Only hides the keyboard and the panel; the typed text stays until the next
                    // open clears it.
                    KeyboardUtils.hideSoftInput(this);
                    noteLayout.setVisibility(View.GONE);
                },throwable -> Logger.debug("任务链出错"));

        //提交笔记
        Disposable disposable8=RxView.clicks(noteButton)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    KeyboardUtils.hideSoftInput(this);
                    // With no saved note and empty input, a toast shows and the panel stays open;
                    // with a saved note and empty input, the note bean is set to null; otherwise
                    // the text is stored.
                    String noteText = noteEditText.getText().toString();
                    QuestionNoteBean noteNewBean = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean();
                    // Example: a saved note "abc" and an empty field deletes the note; no bean and
                    // the text "x" creates a new QuestionNoteBean holding "x".
                    if (noteNewBean!=null){
                        if (TextUtils.isEmpty(noteNewBean.getNote())){//无缓存数据
                            if (TextUtils.isEmpty(noteText)){//无缓存数据,也没有输入文字
                                ArmsUtils.makeText(this,"请输入笔记内容！");
                                return;
                            }
                            QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean().setNote(noteText);
                        }else {
                            if (TextUtils.isEmpty(noteText)){//清空数据
                                QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setNoteBean(null);
                            }else {
                                QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getNoteBean().setNote(noteText);
                            }
                        }
                    }else {
                        if (TextUtils.isEmpty(noteText)){
                            ArmsUtils.makeText(this,"请输入笔记内容！");
                            return;
                        }
                        QuestionNoteBean newBean = new QuestionNoteBean();
                        newBean.setNote(noteText);
                        QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).setNoteBean(newBean);
                    }
                    // Reached only after a store or delete; saveNoteText then gets the raw text,
                    // which is empty when the note was deleted.
                    noteLayout.setVisibility(View.GONE);
                    updateFavoriteIcons(QuestionBankBean.getInstance().getCurrentId());
                    mPresenter.saveNoteText(noteText);
                    mPresenter.refreshPagers();
                },throwable -> Logger.debug("任务链出错"));

        // Every text change goes to AnswerPageInputConsumer without throttling, including the
        // setText calls made when the panel opens.
        Disposable disposable10=RxTextView.textChanges(noteEditText).subscribe(new AnswerPageInputConsumer(this));

        //交卷
        Disposable disposable11=RxView.clicks(submitLayout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The timer stops first so the elapsed time freezes; the hand-in result from
                    // the answer card (203) instead calls gotoQuestion(1).
                    cancelTimer();
                    mPresenter.gotoQuestion(0);
                },throwable -> Logger.debug("任务链出错"));
        //成绩
        Disposable disposable12=RxView.clicks(scoreLayout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o->{mPresenter.showAnswerSheet();},throwable -> Logger.debug("任务链出错"));

        //模式视频
        Disposable disposable13=RxView.clicks(videoLayout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o->{
                    // Opens the video list only when the login permissions contain "YMLJPVideo";
                    // otherwise a dialog shows the version name and text built for that key.
                    if (bankProvider.get().loadLoginInfo().getFpPermission().contains("YMLJPVideo")){
                        Intent intent = new Intent(activity, CurrencyListActivity.class);
                        intent.putExtra(getResources().getString(R.string.intent_tag_tag),"OneSimulationActivity");
                        // The name extra depends on the "Avtivity" extra that initUtil may have
                        // copied from the router params; bookName is passed under the time tag
                        // key.
                        if ("YMLJPVideo".equals(getIntent().getStringExtra("Avtivity"))){
                            intent.putExtra(getResources().getString(R.string.intent_tag_name),"一模练讲评");
                        }else {
                            intent.putExtra(getResources().getString(R.string.intent_tag_name),"一模测评");
                        }
                        intent.putExtra(getResources().getString(R.string.intent_tag_time),getIntent().getStringExtra("bookName"));
                        activity.startActivity(intent);
                    }else{
                        String versionName = userProvider.get().getAppVersionName();
                        String s = userProvider.get().buildVerNameText("YMLJPVideo");
                        DialogUtil.getInstance().showBcDutyDialog(activity,versionName,s);
                    }
                },throwable -> Logger.debug("任务链出错"));

        // Every subscription goes into the composite so that clear in onDestroy stops them; the
        // order they are added in has no effect.
        compositeDisposable.add(disposable1);
        compositeDisposable.add(disposable2);
        compositeDisposable.add(disposable3);
        compositeDisposable.add(disposable4);
        compositeDisposable.add(disposable5);
        compositeDisposable.add(disposable7);
        compositeDisposable.add(disposable8);
        compositeDisposable.add(disposable10);
        compositeDisposable.add(disposable11);
        compositeDisposable.add(disposable6);
        compositeDisposable.add(disposable13);
        compositeDisposable.add(disposable12);
    }

    // Accessors for the extracted page-change listener (AnswerPagePageChangeListener).
    public static AnswerPagePresenter getPresenter(AnswerPageActivity activity) { return activity.mPresenter; }
    /**
     * Like getPresenter, these three return the same mPresenter; they only give the page-change
     * listener access to the protected field.
     */
    public static AnswerPagePresenter getPresenterForNote(AnswerPageActivity activity) { return activity.mPresenter; }
    public static AnswerPagePresenter getPresenterForPosition(AnswerPageActivity activity) { return activity.mPresenter; }
    public static AnswerPagePresenter getPresenterForCollection(AnswerPageActivity activity) { return activity.mPresenter; }
    /**
     * These accessors read or write the fields directly with no checks; the listener keeps
     * submitted, answerMode, lastPosition and pageIndex up to date.
     */
    public static boolean isSubmitted(AnswerPageActivity activity) { return activity.submitted; }
    public static void setSubmitted(AnswerPageActivity activity, boolean submitted) { activity.submitted = submitted; }
    public static boolean isAnswerMode(AnswerPageActivity activity) { return activity.answerMode; }
    public static void setAnswerMode(AnswerPageActivity activity, boolean answerMode) { activity.answerMode = answerMode; }
    public static int getLastPosition(AnswerPageActivity activity) { return activity.lastPosition; }
    public static void setLastPosition(AnswerPageActivity activity, int lastPosition) { activity.lastPosition = lastPosition; }
    public static int getPageIndex(AnswerPageActivity activity) { return activity.pageIndex; }
    public static void setPageIndex(AnswerPageActivity activity, int pageIndex) { activity.pageIndex = pageIndex; }

    /**
     * Before the paper is handed in: the clock stops and the time used goes into the bank info
     * ("userTime", seconds) that the result card reads.
     */
    public void prepareSubmit() {
        if (timerDisposable != null) {
            cancelTimer();
        }
        // The value is null when the timer never ticked, and 0 is stored then; after 125 ticks
        // "userTime" is 125.
        Long time = QuestionBankBean.getInstance().getTime().getValue();
        QuestionBankBean.getInstance().getTiKuInfo().put("userTime", time == null ? 0 : time.intValue());
    }

    public void triggerScoreClick() {
        // performClick goes through the same throttled click stream, so it is dropped if the score
        // button was tapped within the last 500 ms.
        scoreLayout.performClick();
    }

    /**
     * Called from initUtil, on mode switches and from onActivityResult; each getIsShow value is a
     * View visibility constant applied as is.
     */
    public void bindQuestionBank(QuestionBankBean bankBean) {
        rightIcon.setVisibility(bankBean.getIsShowRight());
        collectionLayout.setVisibility(bankBean.getIsShowCollection());
        noteEntry.setVisibility(bankBean.getIsShowNote());
        questionLayout.setVisibility(bankBean.getIsShowQuestion());
        modelLayout.setVisibility(bankBean.getIsShowModel());
        timeLayout.setVisibility(bankBean.getIsShowTime());
        submitLayout.setVisibility(bankBean.getIsShowSubmit());
        videoLayout.setVisibility(bankBean.getIsShowVideo());
        scoreLayout.setVisibility(bankBean.getIsShowScore());
        titleLayout.setBackgroundColor(bankBean.getThemeColor());
        timeText.setTextColor(bankBean.getThemeColor());
        titleText.setText(bankBean.getTitle());
        modelText.setText(bankBean.getModelText());
        timeText.setVisibility(bankBean.getIsShowTime());
        // The old ticker is cancelled first so only one runs; "replyStartTime" is reset each time
        // a timer starts.
        if (bankBean.isStartTime()) {
            cancelTimer();
            QuestionBankBean.getInstance().getTiKuInfo().put("replyStartTime", DateUtil.getCurrentTime());
            // interval(0, 1 s) emits 0 at once and then 1, 2, 3 each second, so each value is the
            // seconds elapsed since this call.
            timerDisposable = Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> {
                        bankBean.getTime().postValue(aLong);
                        // 359999 seconds is 99 h 59 min 59 s, and the ticker stops there.
                        if (aLong.equals(359999L)) {
                            cancelTimer();
                        }
                        return Observable.just(aLong);
                    }).subscribe();
            compositeDisposable.add(timerDisposable);
        }
        // The label follows the bank's time LiveData whether or not this call started a timer.
        bankBean.getTime().observe(this, aLong -> {
            setTimeText(formatTime(aLong));
        });

    }

    private void setTimeText(String text) {
        timeText.setText(text);
    }

    /**
     * Turns seconds into "mm:ss", or "hh:mm:ss" when there is at least an hour; the modulo by
     * 86400 first drops whole days.
     */
    @SuppressLint("DefaultLocale")
    public static String formatTime(long time) {
        // Example: 3725 gives hour 1, minute 2, second 5, so "01:02:05"; 75 gives "01:15"; 90000
        // leaves 3600 after the modulo, so "01:00:00".
        long day = time % (24 * 60 * 60);
        long hour = day / (60 * 60);
        long minute = day % (60 * 60) / 60;
        long second = day % (60 * 60) % 60;

        if (hour > 0){
            String hours = String.format("%02d", hour);
            String minutes = String.format("%02d", minute);
            String seconds = String.format("%02d", second);
            return hours + ":" + minutes + ":" + seconds;
        }else {
            String minutes = String.format("%02d", minute);
            String seconds = String.format("%02d", second);
            return minutes + ":" + seconds;
        }
    }

    @Override
    public void updateFavoriteIcons(int questionId) {
        collectionIcon.setImageResource(mPresenter.getFavIcon(questionId));
        noteIcon.setImageResource(mPresenter.getNoteIcon(questionId));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Left empty because initUtil already shows the loading dialog directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public AnswerPageActivity getAnswerActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Dialogs
    ///////////////////////////////////////////////////////////////////////////

    public AlertDialogBuilder getNetworkErrorDialog() {
        // Built once and cached; both buttons report to this activity's onClick, which acts only
        // on the positive button.
        if (networkDialog == null) {
            networkDialog = new AlertDialogBuilder(this)
                    .create()
                    .setMessage("网络好像不太给力啊~~~")
                    .setPosButton("重新刷新", this)
                    .setNegButton("取消", this);
        }
        return networkDialog;
    }

    public Dialog dismissLoadingDialog() {
        // Expects showLoadingDialog to have run already; initUtil calls it during initData, before
        // hideLoading or onDestroy can reach here.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        return loadingDialog;
    }

    public Dialog showLoadingDialog() {
        // Only the first call builds and shows the dialog; later calls return the same instance
        // without showing it again.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.LoadingDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
            loadingDialog = builder.create();
            ImageView imageView = view.findViewById(R.id.base_iv_loading);
            Glide.with(activity).load(R.mipmap.load_now).into(imageView);
            loadingDialog.setCancelable(false);
            // The dialog is shown before its window is sized and given content, and only while the
            // activity is not finishing.
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            Window window = loadingDialog.getWindow();

            WindowManager.LayoutParams p = loadingDialog.getWindow().getAttributes();

            // Below API 17, getRealMetrics is looked up by reflection; if that fails the stack
            // trace is printed and the metrics keep their zero defaults.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                Class<?> c;
                try {
                    c = Class.forName("android.view.Display");
                    Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                    method.invoke(display, dm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                p.width = dm.widthPixels;
                p.height = dm.heightPixels;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DisplayMetrics dm = new DisplayMetrics();
                // Real metrics include the system bar areas, so the dialog window is sized to the
                // whole physical screen.
                getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                p.width = dm.widthPixels;
                p.height = dm.heightPixels;
            }
            loadingDialog.getWindow().setAttributes(p);
            // The inflated loading view becomes the window content only after the size attributes
            // are applied.
            window.setContentView(view);
        }
        return loadingDialog;
    }

    public void cancelTimer() {
        // Does nothing when no timer was started or the timer is already disposed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            if (data!=null) {
                // NextId is the card's question number from 1: NextId 5 opens page 4, 1 opens page 0; 0 stays 0.
                int nextId = data.getIntExtra("NextId",0);
                int id=0;
                if (nextId>0){
                    id=nextId-1;
                }else {
                    id=nextId;
                }
                // The jump happens without animation.
                viewPager.setCurrentItem(id,false);
            }
        }else if (requestCode == 100 && resultCode == 203) {
            cancelTimer();
            mPresenter.gotoQuestion(1);

        } else if (requestCode == 3 && resultCode == 300) {
            mPresenter.refreshPagers();
        } else if (requestCode == 4 && resultCode == 400) {
            // The tag and right title are set before configureMode(3) and the rebind, so the
            // rebound bar uses them.
            QuestionBankBean.getInstance().setTag(3);
            QuestionBankBean.getInstance().setRightTitle("成绩");
            mPresenter.configureMode(3);//切换为查看分数
            bindQuestionBank(mPresenter.getBankBean());
            mPresenter.refreshPagers();//刷新题目
        } else if (requestCode == 4 && resultCode == 401) {
            // Returns to the bank's current id without animation and without refreshing.
            viewPager.setCurrentItem(QuestionBankBean.getInstance().getCurrentId(), false);
        } else if (requestCode == 4 && resultCode == 402) {
            mPresenter.configureMode(2);
            bindQuestionBank(mPresenter.getBankBean());
            mPresenter.refreshPagers();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the positive "重新刷新" button shows a message; the negative button has no effect here.
        if (v.getId() == R.id.btn_pos) {
            showMessage("点击重新刷新");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before nulling relies on the dialog created in initData; clear disposes the
        // click subscriptions and the timer.
        dismissLoadingDialog();
        loadingDialog = null;
        compositeDisposable.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key calls onExitPressed, not auto-repeats; super's
        // result is still returned, so default back handling follows.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                mPresenter.onExitPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then fills the @Inject
        // fields, which stay null until this inject call.
        DaggerAnswerPageComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
