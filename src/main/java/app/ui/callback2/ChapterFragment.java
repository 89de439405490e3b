/*
 * Drives one question page of an answer screen. Given a QuestionPagerBean, it picks a layout from
 * the bean's AnswerPageEnum state and stacks vlayout sub-adapters on the page's RecyclerView
 * through one DelegateAdapter: title, options or text input, answer, analysis, note, check button
 * and a discussion block. bindPage is the hub. showPager enters it with refreshID 1 for a full
 * rebuild, while click handlers, the text watcher and the answer-check callback re-enter it with
 * refreshID 2, which makes each create helper update and return the adapter it already holds.
 * Shared state is the pagerBean field plus the QuestionBankBean singleton, whose current id and
 * pager list the handlers read. Network work runs on an io thread and delivers results on the main
 * thread.
 */
package app.ui.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import app.mirinia.CountDownTimer;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.data.ACache;
import app.di.component2.InjectorComponent;
import app.presenter.AnswerPresenter;
import app.mistake.view.QuestionBankPageView;
import app.answer.DiscussDialogs;
import common.util.ToastUtils;

import dagger.Lazy;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionCheckBean;
import com.norvetec.baodian.entity.QuestionDiscussBean;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAddTalkAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAnalysisAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAnswerAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionCheckAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionImportAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionNoteAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionOptionAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkFooterAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkListAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkTitleAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTitleAdapter;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * A plain object made per page with the hosting AnswerPageActivity and the page view, not a
 * Fragment subclass. Its adapter fields outlive individual rebuilds, so they double as the members
 * of delegateAdapter and as the cache that refreshID 2 reuses.
 */
public class ChapterFragment {
    /**
     * Filled by the inject call in the constructor. Only AnswerInputWatcher reads it, through
     * get(), and the login info it returns supplies the app id for a saved short-answer record.
     */
    @Inject
    public Lazy<UserSession> activity;
    @Inject
    public Lazy<FpPermissionManager> repository;
    @Inject
    public Lazy<ACache> aCache;

    public AnswerPageActivity context;
    public QuestionBankPageView view;
    public AnswerPresenter answerModel;
    public DiscussDialogs answerSubmitter;
    public VirtualLayoutManager layoutManager;
    public DelegateAdapter delegateAdapter;

    /**
     * Text of the last submitted short answer, set right after submitShortAnswer. The watcher
     * compares new input against it to spot an edit of a finished answer. It starts empty, so any
     * non-empty input differs from it.
     */
    public String userAnswer = "";
    /**
     * Latches after the first edit of a finished short answer, so the switch to
     * SHORTANSWERFINALCHANGE and its rebind happen once per submission. The check handler clears
     * it again on the next submit.
     */
    public boolean answerModified = false;
    /**
     * Replaced each time createImportAdapter makes a new import adapter, which receives it as its
     * text watcher. Reusing an import adapter keeps the watcher it already has.
     */
    public AnswerInputWatcher answerWatcher;
    /**
     * Added to the content list at most once per instance. The null check in bindListeners keeps
     * repeated calls from stacking scroll listeners.
     */
    private RecyclerView.OnScrollListener discussScrollListener;

    /**
     * Page data being shown. bindPage sets it, and the builders, click handlers and network
     * callbacks all read it. It stays null until the first bindPage.
     */
    public QuestionPagerBean pagerBean;
    /**
     * Each adapter field is both a current row of delegateAdapter and the instance the matching
     * create helper updates in place when refreshID is 2. The fields are not reset when a layout
     * leaves a row out, so a field can still hold an adapter from an earlier layout.
     */
    public QuestionTitleAdapter titleAdapter;
    public QuestionOptionAdapter optionAdapter;
    public QuestionAnswerAdapter answerAdapter;
    public QuestionAnalysisAdapter analysisAdapter;
    public QuestionImportAdapter importAdapter;
    public QuestionNoteAdapter noteAdapter;
    public QuestionCheckAdapter checkAdapter;
    public QuestionTalkTitleAdapter talkTitleAdapter;
    public QuestionTalkListAdapter talkListAdapter;
    public QuestionTalkFooterAdapter talkFooterAdapter;
    public QuestionAddTalkAdapter addTalkAdapter;
    /**
     * Visibility value passed to the talk list, footer and add-talk adapters on every build of the
     * discussion block. showPager resets it to 8, the value of View.GONE. setDiscussType lets
     * outside code change it.
     */
    public int discussType;

    /**
     * Injection runs before anything can touch the Lazy fields. The layout manager and adapters
     * are not made here; the first bindPage creates them.
     */
    public ChapterFragment(AnswerPageActivity activity, QuestionBankPageView view) {
        this.context = activity;
        InjectorComponent.builder().build().inject(this);
        this.view = view;
        this.answerModel = new AnswerPresenter(activity);
        this.answerSubmitter = new DiscussDialogs();
    }

    // 多选全部
    private void buildMultiChoiceAllPage(int refreshID) {
        // Layout used after a multi-choice answer has been checked: title, options, answer,
        // analysis, then note and check rows when present, then the discussion block. The order of
        // the list is the order of rows on screen.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        optionAdapter = createOptionAdapter(pagerBean.getOptionBean(), refreshID);
        adapters.add(optionAdapter);
        answerAdapter = createAnswerAdapter(pagerBean.getAnswerBean(), refreshID);
        adapters.add(answerAdapter);
        analysisAdapter = createAnalysisAdapter(pagerBean.getAnalysisBean(), refreshID);
        adapters.add(analysisAdapter);
        if (pagerBean.getNoteBean() != null) {
            noteAdapter = createNoteAdapter(pagerBean.getNoteBean(), refreshID);
            adapters.add(noteAdapter);
        }
        // Unlike buildMultiChoiceFinalPage, this layout keeps a check row when the page has check
        // data.
        if (pagerBean.getCheckBean() != null) {
            checkAdapter = createCheckAdapter(pagerBean.getCheckBean(), refreshID);
            adapters.add(checkAdapter);
        }
        adapters.addAll(buildTalkAdapters(refreshID));
        // A new DelegateAdapter is made on every call, including refreshID 2, so setAdapter swaps
        // the list's adapter even when every row adapter was reused. layoutManager must already
        // exist, which bindPage ensures before it dispatches here.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 多选完成
    private void buildMultiChoiceFinalPage(int refreshID) {
        // Same rows as buildMultiChoiceAllPage except for the check row, which this layout never
        // adds.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        optionAdapter = createOptionAdapter(pagerBean.getOptionBean(), refreshID);
        adapters.add(optionAdapter);
        answerAdapter = createAnswerAdapter(pagerBean.getAnswerBean(), refreshID);
        adapters.add(answerAdapter);
        analysisAdapter = createAnalysisAdapter(pagerBean.getAnalysisBean(), refreshID);
        adapters.add(analysisAdapter);
        if (pagerBean.getNoteBean() != null) {
            noteAdapter = createNoteAdapter(pagerBean.getNoteBean(), refreshID);
            adapters.add(noteAdapter);
        }

        adapters.addAll(buildTalkAdapters(refreshID));

        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 多选选中
    private void refreshMultiChoiceOptions(int refreshID) {
        // First path for a multi-choice selection. With no DelegateAdapter, either because this is
        // the first build or because a refreshID 1 call just cleared it, it builds title and
        // options, plus a check row in tag 1 when check data exists. Example: a first tap in tag 1
        // leaves 2 adapters, the else branch below appends the check row to make 3, and later taps
        // at 3 only refresh the options.
        if (delegateAdapter == null) {
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
            adapters.add(titleAdapter);
            optionAdapter = createOptionAdapter(pagerBean.getOptionBean(), refreshID);
            adapters.add(optionAdapter);
            // Only tag 1 gets the check row on this path. Other tags show just title and options
            // while choices are being made.
            if (pagerBean.getCheckBean() != null && QuestionBankBean.getInstance().getTag() == 1) {
                checkAdapter = createCheckAdapter(pagerBean.getCheckBean(), refreshID);
                adapters.add(checkAdapter);
            }
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.setAdapters(adapters);
            view.contentList.setAdapter(delegateAdapter);
        } else {
            // A check row can be attached through addAdapter() only when getAdaptersCount() reports 2. Any other value
            // just refreshes the options.
            if (delegateAdapter.getAdaptersCount() == 2) {
                if (pagerBean.getCheckBean() != null && QuestionBankBean.getInstance().getTag() == 1) {
                    optionAdapter.setOptionItems(pagerBean.getOptionBean().getDatas());
                    checkAdapter = createCheckAdapter(pagerBean.getCheckBean(), refreshID);
                    delegateAdapter.addAdapter(checkAdapter);
                } else {
                    optionAdapter.setOptionItems(pagerBean.getOptionBean().getDatas());
                }
            } else {
                optionAdapter.setOptionItems(pagerBean.getOptionBean().getDatas());
            }

        }
    }

    // 单选选中，单选未答
    private void buildSingleChoicePage(int refreshID) {
        // Layout for a single choice that is unanswered or just selected. Only title and options
        // are shown, and the answer and analysis rows wait for the final state.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        optionAdapter = createOptionAdapter(pagerBean.getOptionBean(), refreshID);
        adapters.add(optionAdapter);
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 单选完成
    private void buildSingleChoiceFinalPage(int refreshID) {
        // Final single-choice layout. It matches the final multi-choice layout, with the note row
        // only when note data exists and the discussion block last.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        optionAdapter = createOptionAdapter(pagerBean.getOptionBean(), refreshID);
        adapters.add(optionAdapter);
        answerAdapter = createAnswerAdapter(pagerBean.getAnswerBean(), refreshID);
        adapters.add(answerAdapter);
        analysisAdapter = createAnalysisAdapter(pagerBean.getAnalysisBean(), refreshID);
        adapters.add(analysisAdapter);
        if (pagerBean.getNoteBean() != null) {
            noteAdapter = createNoteAdapter(pagerBean.getNoteBean(), refreshID);
            adapters.add(noteAdapter);
        }
        adapters.addAll(buildTalkAdapters(refreshID));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    /**
     * Discussion rows are returned only when the question bank info has a "from" entry whose text
     * is not MSDT. A missing entry or MSDT gives an empty list, and the page then ends at its last
     * content row.
     */
    private List<DelegateAdapter.Adapter> buildTalkAdapters(int refreshID) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        if (QuestionBankBean.getInstance().getTiKuInfo().get("from") != null &&
                !"MSDT".equals(QuestionBankBean.getInstance().getTiKuInfo().get("from").toString())) {
            // Existing comments are copied into a fresh list before the list adapter is replaced,
            // or reset through setData on reuse. This way a rebuild keeps the comments that have
            // already been loaded.
            List<QuestionDiscussInfoBean> discussInfoBeans = new ArrayList<>();
            if (talkListAdapter != null) {
                List<QuestionDiscussInfoBean> questionDiscussInfoBeans = talkListAdapter.getData();
                if (questionDiscussInfoBeans != null && questionDiscussInfoBeans.size() > 0) {
                    discussInfoBeans.addAll(questionDiscussInfoBeans);
                }
            }
            talkTitleAdapter = createTalkTitleAdapter(0x03, refreshID);//创建讨论title
            talkListAdapter = createTalkListAdapter(discussInfoBeans, refreshID);//创建讨论列表
            talkFooterAdapter = createTalkFooterAdapter(1, refreshID);//创建“加载更多”Footer
            addTalkAdapter = createAddTalkAdapter(1, refreshID);//“写讨论”框
            // Visibility is reapplied from discussType on every build, so the shown or hidden
            // state of the discussion block survives adapter replacement. The title row gets no
            // visibility call.
            talkListAdapter.setVisibility(discussType);
            talkFooterAdapter.setItemVisibility(discussType);
            addTalkAdapter.setItemVisibility(discussType);
            // Fixed order: title, comment list, load-more footer, then the write box.
            adapters.add(talkTitleAdapter);
            adapters.add(talkListAdapter);
            adapters.add(talkFooterAdapter);
            adapters.add(addTalkAdapter);
        }

        return adapters;
    }


    // 简答完成
    private void buildShortAnswerFinalPage(int refreshID) {
        // Finished short answer: title, the text input (import row), answer, analysis, optional
        // note and the discussion block. There is no check row, so a resubmit has to wait until
        // the watcher moves the page into the changed state.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        importAdapter = createImportAdapter(pagerBean.getImportBean(), refreshID);
        adapters.add(importAdapter);
        answerAdapter = createAnswerAdapter(pagerBean.getAnswerBean(), refreshID);
        adapters.add(answerAdapter);
        analysisAdapter = createAnalysisAdapter(pagerBean.getAnalysisBean(), refreshID);
        adapters.add(analysisAdapter);
        if (pagerBean.getNoteBean() != null) {
            noteAdapter = createNoteAdapter(pagerBean.getNoteBean(), refreshID);
            adapters.add(noteAdapter);
        }
        adapters.addAll(buildTalkAdapters(refreshID));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 简答改变
    private void buildShortAnswerChangedPage(int refreshID) {
        Timber.d("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
        // Same rows as the finished layout plus a check row when check data exists, so an edited
        // finished answer can be submitted again. AnswerInputWatcher switches a page into this
        // state.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        importAdapter = createImportAdapter(pagerBean.getImportBean(), refreshID);
        adapters.add(importAdapter);

        answerAdapter = createAnswerAdapter(pagerBean.getAnswerBean(), refreshID);
        adapters.add(answerAdapter);
        analysisAdapter = createAnalysisAdapter(pagerBean.getAnalysisBean(), refreshID);
        adapters.add(analysisAdapter);

        if (pagerBean.getNoteBean() != null) {
            noteAdapter = createNoteAdapter(pagerBean.getNoteBean(), refreshID);
            adapters.add(noteAdapter);
        }

        if (pagerBean.getCheckBean() != null) {
            checkAdapter = createCheckAdapter(pagerBean.getCheckBean(), refreshID);
            adapters.add(checkAdapter);
        }

        adapters.addAll(buildTalkAdapters(refreshID));
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 简答未答
    private void buildShortAnswerNotPage(int refreshID) {
        // Unanswered short answer: title, input and an optional check row. In this state the check
        // handler only shows a prompt.
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(titleAdapter);
        importAdapter = createImportAdapter(pagerBean.getImportBean(), refreshID);
        adapters.add(importAdapter);
        if (pagerBean.getCheckBean() != null) {
            checkAdapter = createCheckAdapter(pagerBean.getCheckBean(), refreshID);
            adapters.add(checkAdapter);
        }
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 简答准备好
    private void buildShortAnswerReadyPage(int refreshID) {
        // Same rows as the unanswered layout. The watcher moves between the unanswered and ready
        // states without rebinding, which works because both layouts share their rows, and only
        // the check handler's branch differs.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
        adapters.add(titleAdapter);
        importAdapter = createImportAdapter(pagerBean.getImportBean(), refreshID);
        adapters.add(importAdapter);
        if (pagerBean.getCheckBean() != null) {
            checkAdapter = createCheckAdapter(pagerBean.getCheckBean(), refreshID);
            adapters.add(checkAdapter);
        }
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        view.contentList.setAdapter(delegateAdapter);
    }

    // 多选未答
    private void buildMultiChoiceNotPage(int refreshID) {
        // Does a full rebuild unless an adapter exists and getAdaptersCount() reports 3. In that case removeLastAdapter() is
        // called and only the option items are pushed to the existing option adapter.
        if (delegateAdapter == null || delegateAdapter.getAdaptersCount() != 3) {
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            titleAdapter = createTitleAdapter(pagerBean.getTitleBean(), refreshID);
            adapters.add(titleAdapter);
            optionAdapter = createOptionAdapter(pagerBean.getOptionBean(), refreshID);
            adapters.add(optionAdapter);
            delegateAdapter = new DelegateAdapter(layoutManager);
            delegateAdapter.setAdapters(adapters);
            view.contentList.setAdapter(delegateAdapter);
        } else {
            // A count of 3 is what refreshMultiChoiceOptions leaves after appending a check row.
            // This path drops that row and returns to title plus options without rebuilding.
            delegateAdapter.removeLastAdapter();
            optionAdapter.setOptionItems(pagerBean.getOptionBean().getDatas());
        }
    }


    // ==================================== 获取试题，加载数据，绑定界面组件 =========================================
    // 刷新的
    public void showPager(QuestionPagerBean questionPagerBean) {
        // Entry for loading a page. It sets discussType to the hidden value, resets paging to page
        // 0 with loading allowed, and creates an empty discussion bean with zero talks when the
        // page has none. It then does a full rebuild with refreshID 1. No listeners are attached
        // here, so the caller still needs bindListeners.
        discussType = 8;
        if (questionPagerBean.getDiscussBean() != null) {
            questionPagerBean.getDiscussBean().setTalkPage(0);
            questionPagerBean.getDiscussBean().setNotLoading(true);
        } else {
            QuestionDiscussBean questionDiscussBean = new QuestionDiscussBean();
            questionDiscussBean.setTalkPage(0);
            questionDiscussBean.setTalkNum(0);
            questionDiscussBean.setNotLoading(true);
            questionPagerBean.setDiscussBean(questionDiscussBean);
        }
        bindPage(questionPagerBean, 1);
    }

    /**
     * Stores the bean, creates the layout manager and a recycled view pool on the first call only,
     * then dispatches on the page state. States without a case build nothing and leave the
     * previous adapter on the list. The enum must not be null, because a switch on a null enum
     * throws.
     */
    private void bindPage(QuestionPagerBean questionPagerBean, int refreshID) {
        this.pagerBean = questionPagerBean;
        if (layoutManager == null) {
            layoutManager = new VirtualLayoutManager(context);
            view.contentList.setLayoutManager(layoutManager);
            // 设置回收复用池大小，（如果一屏显示的个数超过了这个大小，相同的布局样式图会显示不出来）
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            view.contentList.setRecycledViewPool(viewPool);
            // The limit of 10 recycled views applies to view type 0 only.
            viewPool.setMaxRecycledViews(0, 10);
        }
        // refreshID 1 rebuilds the page: the earlier DelegateAdapter lets go of its adapters, so one
        // that a later refresh reuses no longer notifies it.
        if (refreshID == 1 && delegateAdapter != null) {
            delegateAdapter.clear();
            delegateAdapter = null;
        }
        switch (pagerBean.getAnEnum()) {
            case ONECHOICENOT: // 不显示答案。
            case ONECHOICEALREADY:
                buildSingleChoicePage(refreshID);
                break;
            case ONECHOICEALFINAL:
                // 显示答案
                buildSingleChoiceFinalPage(refreshID);
                break;
            case MORECHOICENOT:
                buildMultiChoiceNotPage(refreshID);
                break;
            case MORECHOICEALREADY:
                // 显示选项的改变
                refreshMultiChoiceOptions(refreshID);
                break;
            case MORECHOICEALFINAL:
                // 显示最终答案
                buildMultiChoiceFinalPage(refreshID);
                break;
            case MORECHOICEALL:
                // 有答案有解析
                buildMultiChoiceAllPage(refreshID);
                break;
            case SHORTANSWERNOT:
                buildShortAnswerNotPage(refreshID);
                break;
            case SHORTANSWERREADY:
                buildShortAnswerReadyPage(refreshID);
                break;
            case SHORTANSWERFINAL:
                buildShortAnswerFinalPage(refreshID);
                break;
            case SHORTANSWERFINALCHANGE:
                buildShortAnswerChangedPage(refreshID);
                break;
        }
    }

    /**
     * With refreshID 2 and an existing title adapter, only the title text is updated and the same
     * instance is returned. Otherwise a new adapter is made. Without a discussion bean, both paths
     * use a zero-count label.
     */
    private QuestionTalkTitleAdapter createTalkTitleAdapter(int style, int refreshID) {
        QuestionTalkTitleAdapter titleAdapter;
        if (refreshID == 2 && this.talkTitleAdapter != null) {
            if (pagerBean.getDiscussBean() != null) {
                this.talkTitleAdapter.setTitle(pagerBean.getDiscussBean().getTalkTitle());
            } else {
                this.talkTitleAdapter.setTitle("讨论（0条）");
            }

            return this.talkTitleAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        if (pagerBean.getDiscussBean() != null) {
            titleAdapter = new QuestionTalkTitleAdapter(context, helper, 0x01, pagerBean.getDiscussBean().getTalkTitle());
        } else {
            titleAdapter = new QuestionTalkTitleAdapter(context, helper, 0x01, "讨论（0条）");
        }

        return titleAdapter;
    }

    private QuestionTalkFooterAdapter createTalkFooterAdapter(int style, int refreshID) {
        QuestionTalkFooterAdapter talkFooterAdapter;
        // Reuse also resets the footer text to the load-more label, which replaces any failure
        // text that loadTalkList set earlier.
        if (refreshID == 2 && this.talkFooterAdapter != null) {
            this.talkFooterAdapter.setFooterText("加载更多");
            return this.talkFooterAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        talkFooterAdapter = new QuestionTalkFooterAdapter(context, helper, 0x01, "加载更多");
        return talkFooterAdapter;
    }

    private QuestionTalkListAdapter createTalkListAdapter(List<QuestionDiscussInfoBean> questionDiscussInfoBeans, int refreshID) {
        QuestionTalkListAdapter talkListAdapter;
        // Reuse hands the list copied in buildTalkAdapters back through setData, so the items stay
        // the same while the adapter instance is kept.
        if (refreshID == 2 && this.talkListAdapter != null) {
            this.talkListAdapter.setData(questionDiscussInfoBeans);
            return this.talkListAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        talkListAdapter = new QuestionTalkListAdapter(context, helper, questionDiscussInfoBeans);

        return talkListAdapter;
    }

    private QuestionAddTalkAdapter createAddTalkAdapter(int style, int refreshID) {
        QuestionAddTalkAdapter talkListAdapter;
        // A reused write box is returned untouched.
        if (refreshID == 2 && this.addTalkAdapter != null) {
            Timber.d("------1111111111----");
            return this.addTalkAdapter;
        }
        // A new box sits in a FixLayoutHelper, so it is pinned over the list rather than scrolling
        // with the rows. Its 25 and 35 dp offsets are converted to pixels for the current screen.
        int left = 25;
        int right = 35;
        FixLayoutHelper helper = new FixLayoutHelper(0x03, AutoSizeUtils.dp2px(context, left), AutoSizeUtils.dp2px(context, right));
        talkListAdapter = new QuestionAddTalkAdapter(context, helper, 0x01);

        return talkListAdapter;
    }

    // ===================================================== 直接加载答案 ====================================================
    // 加载答案
    private void loadPagerData() {
        // Sends the current pager entry from the singleton for checking and parses the response
        // body into a QuestionCheckBean on the io thread. On the main thread the result is written
        // into pagerBean, which is the bean being shown when the response arrives.
        answerModel.commitAnswer(QuestionBankBean.getInstance().getPagerDatas()
                        .get(QuestionBankBean.getInstance().getCurrentId()))
                .map(body -> answerModel.gson.fromJson(body.string(), QuestionCheckBean.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver<QuestionCheckBean>() {
                    @Override
                    public void onSuccess(QuestionCheckBean questionCheckBean) {

                        // Forces the all-rows layout even for a single choice, because the
                        // single-choice path in tag 1 also ends here. A checked single choice
                        // therefore shows answer, analysis and any check row.
                        pagerBean.setAnEnum(AnswerPageEnum.MORECHOICEALL);
                        pagerBean.getAnswerBean().setAnswer(questionCheckBean.getRealChoice());
                        pagerBean.getAnswerBean().setRight(questionCheckBean.getIsRight());
                        pagerBean.getAnalysisBean().setParseText(questionCheckBean.getParseText());
                        pagerBean.getAnalysisBean().setMaterial(questionCheckBean.getMaterial());
                        // rightState becomes 1 for a right answer and -1 for a wrong one.
                        pagerBean.getSelfAnswerBean().setRightState(questionCheckBean.getIsRight() ? 1 : -1);
                        // With refreshID 2 the title and option rows are reused, and rows that did
                        // not exist before, such as answer and analysis, are created new.
                        // bindListeners then gives the new rows their handlers.
                        bindPage(pagerBean, 2);
                        bindListeners();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the page keeps its current state and rows, and only a message
                        // is shown.
                        ToastUtils.showMessage(context, msg);

                    }
                });
    }


    private void loadTalkList(int eachPageSizeInt, int talkListPage) {

        // Requests one page of discussions. curPage is the discussion bean's current talkPage and
        // eachPageSizeInt is the page size. talkListPage becomes the stored page only after
        // success.
        Map<String, Object> map = new HashMap<>();
        map.put("appID", UserSession.getInstance().getAppID());
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("allTestID", QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getAllTestID());
        map.put("childTableID", QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getChildTableID());
        map.put("curPage", pagerBean.getDiscussBean().getTalkPage());
        map.put("eachPageNum", eachPageSizeInt);

        // notLoading is false while the request is out. Success leaves it false, and only the
        // failure path sets it back to true so that a retry can start.
        pagerBean.getDiscussBean().setNotLoading(false);
        // The bean is captured before the request, so withPage runs on the bean as it was when the
        // request started, even if pagerBean's bean is replaced in the meantime.
        QuestionDiscussBean discussBean = pagerBean.getDiscussBean();
        answerModel.getDiscussList(map, pagerBean, pagerBean.getDiscussBean().getTalkPage())
                .map(list -> discussBean.withPage(list, eachPageSizeInt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver<QuestionDiscussBean>() {
                    @Override
                    public void onSuccess(QuestionDiscussBean entity) {

                        if (pagerBean == null) {
                            return;
                        }
                        int discussID = entity.getDiscussID();

                        pagerBean.setDiscussBean(entity);
                        pagerBean.getDiscussBean().setDiscussID(discussID);
                        pagerBean.getDiscussBean().setTalkPage(talkListPage);
                        // New items are appended to the comments already shown, and talkNum
                        // becomes the adapter's total item count. Example: 10 comments shown plus
                        // 10 loaded gives a talkNum of 20.
                        if (talkListAdapter != null) {
                            talkListAdapter.addData(entity.getDiscussInfo());
                            pagerBean.getDiscussBean().setTalkNum(talkListAdapter.getData().size());
                        }
                        pagerBean.getDiscussBean().setNotLoading(false);
                    }


                    @Override
                    public void onFailure(String msg) {
                        // The footer switches to a retry message, and it is checked on its own
                        // because the discussion block may not exist on this page.
                        if (talkFooterAdapter != null)
                            talkFooterAdapter.setFooterText("加载失败,点击或上滑重试");
                        if (pagerBean == null) {
                            return;
                        }
                        pagerBean.getDiscussBean().setNotLoading(true);
                    }
                });
    }


    // 绑定监听器
    public void bindListeners() {
        if (optionAdapter != null) {
            // Option taps do nothing when the tag is 3, or when the tag is 1 and the model text
            // equals the fixed mode label.
            optionAdapter.setClickListener((view, index) -> {
                if (QuestionBankBean.getInstance().getTag() == 3) {
                    return;
                }
                if (QuestionBankBean.getInstance().getTag() == 1 && "背题模式".equals(QuestionBankBean.getInstance().getModelText())) {
                    return;
                }
                AnswerPageEnum type = pagerBean.getAnEnum();
                List<QuestionOptionBean.OptionItemBean> optionItems = pagerBean.getOptionBean().getDatas();
                // index is treated as 1-based: index 1 reads option item 0. An index of 0 would
                // throw here.
                QuestionOptionBean.OptionItemBean option = optionItems.get(index - 1);
                switch (type) {
                    case ONECHOICENOT:
                    case ONECHOICEALREADY:
                    case ONECHOICEALFINAL:
                        // Selects the option, rebinds the current page's bean from the singleton
                        // with refreshID 2, and reattaches listeners. Tag 1 then checks the answer
                        // online. Otherwise the pager moves on, except on the last page. Example:
                        // with 10 pages and currentId 9, 9 + 1 equals 10, so only a toast appears.
                        answerSubmitter.selectSingleChoice(option, optionItems, index, context);
                        bindPage(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()), 2);
                        bindListeners();
                        if (QuestionBankBean.getInstance().getTag() == 1) {
                            loadPagerData();
                        } else if (QuestionBankBean.getInstance().getCurrentId() + 1 == QuestionBankBean.getInstance().getPagerDatas().size()) {
                            ToastUtils.show(context, "已经是最后一题！");
                        } else {
                            // Waits 500 ms before moving the pager to currentId + 1.
                            CountDownTimer.getInstance().start(500L);
                            // The finish callback reads currentId when the timer ends, not when
                            // the option was clicked.
                            CountDownTimer.getInstance().setCountBack(new CountDownTimer.CountBack() {
                                @Override
                                public void setTime(String time) {
                                }

                                @Override
                                public void finish() {
                                    context.viewPager.setCurrentItem(QuestionBankBean.getInstance().getCurrentId() + 1);
                                }
                            });
                        }
                        break;
                    case MORECHOICEALREADY:
                    case MORECHOICENOT:
                    default:
                        // Every state other than the three single-choice ones lands here,
                        // including finished multi-choice and short-answer states. The rebind uses
                        // getCurrentPagerData with refreshID 2 and is followed by a fresh
                        // bindListeners.
                        answerSubmitter.selectMultiChoice(pagerBean.getAnEnum(), option, optionItems, index, context);
                        bindPage(QuestionBankBean.getInstance().getCurrentPagerData(), 2);
                        bindListeners();
                        break;
                }
            });
        }

        if (checkAdapter != null) {
            checkAdapter.setClickListener((view, index) -> {

                AnswerPageEnum type = pagerBean.getAnEnum();
                List<QuestionOptionBean.OptionItemBean> optionItems = pagerBean.getOptionBean().getDatas();
                switch (type) {
                    case MORECHOICENOT:
                    case MORECHOICEALREADY:
                    case MORECHOICEALL:
                        // A multi-choice submit needs a non-empty user choice. Without an answer
                        // bean or with an empty choice, only a prompt appears.
                        if (pagerBean.getAnswerBean() == null || TextUtils.isEmpty(pagerBean.getAnswerBean().getUserChoice())) {
                            context.showMessage("请您填写答案！");
                        } else {
                            answerSubmitter.markMultiChoiceResult(optionItems, QuestionBankBean.getInstance().getCurrentId());
                            // Rebuilds with refreshID 1, so every row is recreated for the state
                            // markMultiChoiceResult leaves. loadPagerData then rebinds with
                            // refreshID 2 once the server result arrives.
                            bindPage(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()), 1);
                            bindListeners();
                            loadPagerData();
                        }
                        break;
                    case SHORTANSWERNOT:
                        context.showMessage("请您填写答案！");
                        break;
                    case SHORTANSWERREADY:
                    case SHORTANSWERFINALCHANGE:
                        // Submits the short answer, then records the submitted text in userAnswer
                        // and clears answerModified, so the next differing edit flips the page
                        // into the changed state again. Check taps in states not listed do
                        // nothing.
                        answerSubmitter.submitShortAnswer(pagerBean, QuestionBankBean.getInstance().getCurrentId(), context);
                        userAnswer = QuestionBankBean.getInstance().getCurrentPagerData().getImportBean().getUserAnswer();
                        answerModified = false;
                        bindPage(QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()), 2);
                        bindListeners();
                        break;
                }
            });
        }

        if (answerAdapter != null) {
            // Each listener object gets this instance and reaches back into it through the static
            // accessors at the end of the class.
            answerAdapter.setClickListener(new FeedbackClickListener(this));
        }

        if (talkTitleAdapter != null) {
            talkTitleAdapter.setListener(new DiscussToggleListener(this));
        }

        // Registered once per instance, unlike the adapter listeners, which are set again on every
        // call because rebuilt adapters start without them.
        if (discussScrollListener == null) {
            discussScrollListener = new DiscussScrollListener(this);
            view.contentList.addOnScrollListener(discussScrollListener);
        }
        if (talkListAdapter != null) {
            talkListAdapter.setListener(new TalkItemClickListener(this));
        }
        if (addTalkAdapter != null) {
            addTalkAdapter.setClickListener(new ItemClickCallback(this));
        }
    }


    private QuestionTitleAdapter createTitleAdapter(QuestionTitleBean x, int refreshID) {
        QuestionTitleAdapter titleAdapter;
        // The page index from view.getPageIndex() is passed only when a new title adapter is made.
        // Reuse through setTitleBean keeps the index given at creation.
        if (refreshID == 2 && this.titleAdapter != null) {
            this.titleAdapter.setTitleBean(x);
            return this.titleAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        titleAdapter = new QuestionTitleAdapter(context, helper, 0x01, x, view.getPageIndex());
        return titleAdapter;
    }

    private QuestionOptionAdapter createOptionAdapter(QuestionOptionBean x, int refreshID) {
        QuestionOptionAdapter optionAdapter;
        // Both paths call getDatas, so the option bean must not be null. Reuse only swaps the
        // items.
        if (refreshID == 2 && this.optionAdapter != null) {
            this.optionAdapter.setOptionItems(x.getDatas());
            return this.optionAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        optionAdapter = new QuestionOptionAdapter(context, helper, x.getDatas());
        return optionAdapter;
    }

    private QuestionAnswerAdapter createAnswerAdapter(QuestionAnswerBean x, int refreshID) {
        QuestionAnswerAdapter answerAdapter;
        // Reuse swaps the answer bean into the existing row. When the page bean has no answer
        // bean, null is what gets passed along.
        if (refreshID == 2 && this.answerAdapter != null) {
            this.answerAdapter.setAnswerBean(x);
            return this.answerAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        answerAdapter = new QuestionAnswerAdapter(context, helper, 0x01, x);
        return answerAdapter;
    }

    private QuestionAnalysisAdapter createAnalysisAdapter(QuestionAnalysisBean x, int refreshID) {
        QuestionAnalysisAdapter analysisAdapter;
        if (refreshID == 2 && this.analysisAdapter != null) {
            this.analysisAdapter.setAnalysisBean(x);
            return this.analysisAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        analysisAdapter = new QuestionAnalysisAdapter(context, helper, 0x01, x);
        return analysisAdapter;
    }

    private QuestionImportAdapter createImportAdapter(QuestionImportBean x, int refreshID) {
        QuestionImportAdapter importAdapter;
        // Reuse keeps the watcher the adapter already has. A fresh watcher is made only together
        // with a new import adapter.
        if (refreshID == 2 && this.importAdapter != null) {
            this.importAdapter.setImportBean(x);
            return this.importAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        answerWatcher = new AnswerInputWatcher();
        importAdapter = new QuestionImportAdapter(context, helper, 0x01, x, answerWatcher);
        return importAdapter;
    }

    private QuestionNoteAdapter createNoteAdapter(QuestionNoteBean x, int refreshID) {
        QuestionNoteAdapter noteAdapter;
        if (refreshID == 2 && this.noteAdapter != null) {
            this.noteAdapter.setNoteBean(x);
            return this.noteAdapter;
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        noteAdapter = new QuestionNoteAdapter(context, helper, 0x01, x);
        return noteAdapter;
    }

    private QuestionCheckAdapter createCheckAdapter(QuestionCheckBean x, int refreshID) {
        QuestionCheckAdapter checkAdapter;
        // Reuse swaps the check data into the existing row.
        if (refreshID == 2 && this.checkAdapter != null) {
            this.checkAdapter.setCheckBean(x);
            return this.checkAdapter;
        }
        // Holds a single item, and setStickyStart(false) makes that check item stick to the end of
        // the viewport rather than the start.
        StickyLayoutHelper helper = new StickyLayoutHelper();
        helper.setItemCount(1);
        helper.setStickyStart(false);
        checkAdapter = new QuestionCheckAdapter(context, helper, 0x01, x);
        return checkAdapter;
    }


    class AnswerInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The input is trimmed, so text made only of whitespace counts as empty.
            String answer = s.toString().trim();
            if (pagerBean.getImportBean() != null) {
                pagerBean.getImportBean().setUserAnswer(answer);
            } else {
                QuestionImportBean bean = new QuestionImportBean();
                bean.setUserAnswer(answer);
                pagerBean.setImportBean(bean);
            }
            if (TextUtils.isEmpty(answer)) {
                // Clearing the text returns the page to the unanswered state with no credit. It
                // also removes the saved record and history entry under the key
                // allTestID-childTableID. Example: allTestID 12 and childTableID 3 give the key
                // "12-3".
                pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                pagerBean.getAnswerBean().setRight(false);
                pagerBean.getAnswerBean().setUserScore(0F);

                SelfAnswerBean mSelfAnswerBean = pagerBean.getSelfAnswerBean();
                String key = mSelfAnswerBean.getAllTestID() + "-" + mSelfAnswerBean.getChildTableID();
                // Entries are stored under the string key, so remove by that key
                QuestionBankBean.getInstance().getMaps().remove(key);
                QuestionBankBean.getInstance().getUserAnswerHistory().remove(mSelfAnswerBean.getAllTestID() + "-" + mSelfAnswerBean.getChildTableID());
            } else {
                // In the finished state, the first edit that differs from the submitted text
                // switches to the changed state and rebinds once with refreshID 2, which adds the
                // check row. Later edits skip this because answerModified has latched. Any other
                // non-empty input only marks the page ready, with no rebind.
                if (pagerBean.getAnEnum() == AnswerPageEnum.SHORTANSWERFINAL) {
                    if (!userAnswer.equals(answer) && !answerModified) {
                        pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERFINALCHANGE);
                        bindPage(QuestionBankBean.getInstance().getCurrentPagerData(), 2);
                        answerModified = true;
                    }
                } else {
                    pagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERREADY);
                }

                QuestionAnswerBean answerBean = pagerBean.getAnswerBean();
                // Scoring is an exact string match of the trimmed input against the stored answer.
                // A match earns the answer's full score, and anything else scores 0.
                if (answer.equals(answerBean.getAnswer())) {
                    pagerBean.getAnswerBean().setRight(true);
                    pagerBean.getAnswerBean().setUserScore(answerBean.getScore());
                } else {
                    pagerBean.getAnswerBean().setRight(false);
                    pagerBean.getAnswerBean().setUserScore(0F);
                }

                QuestionAnswerBean answerBean1 = pagerBean.getAnswerBean();

                SelfAnswerBean mSelfAnswerBean = pagerBean.getSelfAnswerBean();
                String key = mSelfAnswerBean.getAllTestID() + "-" + mSelfAnswerBean.getChildTableID();
                // Flag is 0 in tag 1 and 2 in every other tag.
                int Flag = QuestionBankBean.getInstance().getTag() == 1 ? 0 : 2;
                // Each non-empty keystroke builds a new record, stores it under the same key used
                // for removal above, and adds that key to the history again.
                UserPyBean userPyBean = new UserPyBean(
                        QuestionBankBean.getInstance().getCurrentId(),
                        mSelfAnswerBean.getAllTestID(),
                        activity.get().loadLoginInfo().getAppID(),
                        mSelfAnswerBean.getChildTableID(),
                        mSelfAnswerBean.getTestType(),
                        mSelfAnswerBean.getStyleID(),
                        mSelfAnswerBean.getStyleName(),
                        Flag,
                        answerBean1.getUserChoice(),
                        answerBean1.getUserScore(),
                        mSelfAnswerBean.getCptID(),
                        answerBean1.getScore(),
                        10,
                        mSelfAnswerBean.getSbjID(),
                        mSelfAnswerBean.getSrcID(),
                        ACache.getInstance().getString("USER_ID"),
                        answerBean1.getAnswer());
                QuestionBankBean.getInstance().getMaps().put(key, userPyBean);
                QuestionBankBean.getInstance().getUserAnswerHistory().add(key);
            }
        }
    }


    /**
     * 添加讨论
     */
    private void postTalk(int index, boolean isTopic, String talkContent) {
        // Builds the post from the current question ids and the logged-in user's app id and guid.
        // On success it inserts the new comment at the top of the list, bumps the count and
        // refreshes the title.
        int allTestID = pagerBean.getSelfAnswerBean().getAllTestID();
        int childTableID = pagerBean.getSelfAnswerBean().getChildTableID();
        Map<String, Object> map = new HashMap<>();
        UserLoginBean.UserLoginInfo userBean = UserSession.getInstance().loadLoginInfo();
        map.put("appID", userBean.getAppID());
        map.put("allTestID", allTestID);
        map.put("childTableID", childTableID);
        map.put("guid", userBean.getGuid());
        // Only replies carry replyToID, taken from the list item at index, so index must be a
        // valid list position whenever isTopic is false.
        if (!isTopic) {
            map.put("replyToID", talkListAdapter.getItem(index).getDiscussionID());
        }
        map.put("type", 0x03);
        map.put("content", talkContent);
        map.put("client", "Android原生");

        answerModel.addAnswerTalk(map).map(ok -> QuestionDiscussBean.posted(ok, userBean, talkContent)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver<QuestionDiscussBean>() {
                    @Override
                    public void onSuccess(QuestionDiscussBean entity) {
                        int expType = 0x11;
                        ToastUtils.show(context, "讨论成功+" + expType + "经验！");
                        // The response replaces the whole bean, so the previous discussion ID and
                        // count are copied onto it first.
                        entity.setDiscussID(pagerBean.getDiscussBean().getDiscussID());
                        entity.setTalkNum(pagerBean.getDiscussBean().getTalkNum());
                        pagerBean.setDiscussBean(entity);
                        // The comment shown at the top is assembled from the response bean's user,
                        // id, time and content fields, so no list reload is needed.
                        QuestionDiscussInfoBean questionDiscussInfoBean = new QuestionDiscussInfoBean();
                        questionDiscussInfoBean.setUserID(entity.getUserID());
                        questionDiscussInfoBean.setNickName(entity.getUserName());
                        questionDiscussInfoBean.setDiscussionID(entity.getDiscussionID());
                        questionDiscussInfoBean.setCreateTime(entity.getCreateTime());
                        questionDiscussInfoBean.setContent(entity.getContent());
                        talkListAdapter.addTopData(questionDiscussInfoBean);
                        // The count is bumped after the bean swap, so it starts from the talkNum
                        // carried over above.
                        pagerBean.getDiscussBean().setAddTalkNum();
                        talkTitleAdapter.setTitle(pagerBean.getDiscussBean().getTalkTitle());

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showMessage(context, msg);

                    }
                });
    }

    /**
     * 删除我发表的信息
     */
    private void deleteTalk(int index) {
        Log.e("ADAJAJDGJKDGAKJDGA", index + "");
        // The item is read before removeItem, because the request needs its discussionID after the
        // row is gone.
        QuestionDiscussInfoBean questionDiscussInfoBean = talkListAdapter.getItem(index);
        int allTestID = pagerBean.getSelfAnswerBean().getAllTestID();
        int childTableID = pagerBean.getSelfAnswerBean().getChildTableID();
        HashMap<String, Object> map = new HashMap<>();
        // The list row, count and title change locally before the delete request is sent, so the
        // screen updates without waiting for the server.
        talkListAdapter.removeItem(index);
        pagerBean.getDiscussBean().setDeleteTalkNum();
        talkTitleAdapter.setTitle(pagerBean.getDiscussBean().getTalkTitle());
        UserLoginBean.UserLoginInfo userBean = UserSession.getInstance().loadLoginInfo();
        map.put("guid", userBean.getGuid());
        map.put("discussionID", questionDiscussInfoBean.getDiscussionID());
        map.put("appID", userBean.getAppID());
        map.put("allTestID", allTestID);
        map.put("childTableID", childTableID);
        map.put("client", "Android原生");

        Log.e("ADAJAJDGJKDGAKJDGA", map.toString());

        answerModel.deleteAnswerTalk(map);
    }

    // Accessors for the extracted listeners (DiscussToggleListener, DiscussScrollListener,
    // TalkItemClickListener, NoteActionListener, ItemClickCallback, FeedbackClickListener).
    public static AnswerPageActivity getActivity(ChapterFragment host) { return host.context; }
    public static QuestionBankPageView getView(ChapterFragment host) { return host.view; }
    public static QuestionPagerBean getPagerBean(ChapterFragment host) { return host.pagerBean; }
    public static AnswerPresenter getAnswerModel(ChapterFragment host) { return host.answerModel; }
    public static DiscussDialogs getAnswerSubmitter(ChapterFragment host) { return host.answerSubmitter; }
    public static QuestionTalkTitleAdapter getTalkTitleAdapter(ChapterFragment host) { return host.talkTitleAdapter; }
    public static QuestionTalkListAdapter getTalkListAdapter(ChapterFragment host) { return host.talkListAdapter; }
    public static QuestionTalkFooterAdapter getTalkFooterAdapter(ChapterFragment host) { return host.talkFooterAdapter; }
    public static QuestionAddTalkAdapter getAddTalkAdapter(ChapterFragment host) { return host.addTalkAdapter; }
    public static int getDiscussType(ChapterFragment host) { return host.discussType; }
    public static void setDiscussType(ChapterFragment host, int discussType) { host.discussType = discussType; }
    /**
     * These forwarders give the listener classes access to the private paging, delete and post
     * methods, with the host passed in explicitly.
     */
    public static void loadTalkPageFor(ChapterFragment host, int eachPageSizeInt, int talkListPage) { host.loadTalkList(eachPageSizeInt, talkListPage); }
    public static void deleteTalkFor(ChapterFragment host, int index) { host.deleteTalk(index); }
    public static void postTalkFor(ChapterFragment host, int index, boolean isTopic, String talkContent) { host.postTalk(index, isTopic, talkContent); }
}
