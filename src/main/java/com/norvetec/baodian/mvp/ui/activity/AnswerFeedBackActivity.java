/*
 * Shows a feedback form for one question. The question's options sit in a ListView between a
 * header of six error-kind checkboxes and a footer with a text field, an image slot and a
 * no-answer checkbox. The intent extra errID picks the mode. When it is non-zero, the question is
 * rebuilt from the DataFeed JSON and the presenter's deleteErrorFeedback runs with that id. When
 * it is zero or absent, the current question comes from the QuestionBankBean singleton and
 * saveAnswerRecord runs. onFeedBackResult later fills the form from a stored FeedBackBean, and a
 * picked image is previewed and passed to uploadImage.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import app.mvp.contract.FeedBackCallback;
import app.ui.callback2.AnswerFeedbackPresenter;
import app.ui.listener2.FeedbackCheckedChangeListener;
import app.ui.listener2.AnswerCheckedChangeListener;
import app.ui.listener2.LengthLimitTextWatcher;
import app.ui.listener2.NoAnswerCheckBoxBinder;
import app.ui.listener2.AnswerOptionItemClickListener;
import app.ui.listener2.AnswerFeedbackClickListener;
import app.ui.listener2.AnswerFeedBackOptionCheckListener;
import app.ui.listener2.FeedbackSubmitClickListener;
import app.module.main.mvp.ui.listener.AnswerErrorCheckListener;
import app.module.main.mvp.ui.listener.TextErrorCheckListener;
import app.module.main.mvp.ui.listener.RepeatErrorCheckListener;
import app.module.main.mvp.ui.listener.MismatchErrorCheckListener;
import app.chapter.adapter.FeedBackAdapter;
import app.answer.AnswerDataParser;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerFeedBackActivity extends DbaseActivity implements FeedBackCallback {

    public interface ResultCallback {
        void onResult(boolean success);
    }

    @BindView(R.id.answer_fankuiList)
    public ListView answerFanKuiList;
    @BindView(R.id.commitFeedback)
    public Button commitFeedback;

    public EditText feedbackContent;

    public ImageView insertImage;

    public View headerView;

    private CheckBox noAnswerBox;

    /**
     * Header checkboxes; onFeedBackResult restores them in this order from error-type codes 1
     * through 6.
     */
    public CheckBox errorCheckBox, errorTextBox, errorRepeatBox, errorNoBox, errorImageBox, errorOtherBox;

    @BindView(R.id.commitFeedbackagain)
    public Button commitFeedbackagain;
    @BindView(R.id.talkList)
    public ListView talkList;

    /**
     * The question being reported; in error mode it comes from loadErrorData, otherwise from
     * QuestionBankBean.
     */
    public QuestionPagerBean pagerBean;

    /**
     * Page kind of the rebuilt question, set only in error mode; pageEnum is set only in normal
     * mode.
     */
    public AnswerPageEnum errorPageEnum;

    public FeedBackAdapter adapter;

    public String[] errorTypes = new String[]{"该试题答案错误",
            "该试题有错别字",
            "该试题为重复试题",
            "该试题解析与答案不符",
            "该试题图片无法显示",
            "该试题存在其他错误"};

    /**
     * Holds the same option objects as the question, since addAll copies references, so selection
     * flags changed here are visible through pagerBean too.
     */
    public List<QuestionOptionBean.OptionItemBean> options;

    public AnswerFeedbackPresenter presenter;

    public AnswerPageEnum pageEnum;

    private void initList() {
        // The default 0 selects normal mode; any other id switches to stored-feedback mode.
        int errId = getIntent().getIntExtra("errID", 0);
        if (errId != 0) {
            loadErrorData();
        } else {
            pagerBean = QuestionBankBean.getInstance().getCurrentPagerData();
            pageEnum = pagerBean.getAnEnum();
        }

        // pagerBean must be set by this point; in error mode that depends on loadErrorData parsing
        // successfully.
        QuestionOptionBean optionBean = pagerBean.getOptionBean();
        List<QuestionOptionBean.OptionItemBean> datas = optionBean.getDatas();
        Log.e("SGAGSLAKJFGSALKFAS", datas.toString() + "-----" + datas.size());
        options = new ArrayList<>();
        options.clear();
        // Clears any earlier selection so the form opens with no option marked.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelected(false);
        }
        options.addAll(datas);
        //生成适配器
        adapter = new FeedBackAdapter(options, pageEnum, this);
        // In error mode the adapter is rebuilt with errorPageEnum, replacing the one just made
        // with pageEnum, which is unset in that mode.
        if (errId != 0) {
            adapter = new FeedBackAdapter(options, errorPageEnum, this);
            answerFanKuiList.setAdapter(adapter);
        } else {
            answerFanKuiList.setAdapter(adapter);
        }

        View itemView = LinearLayout.inflate(this, R.layout.feedfootiteam, null);

        answerFanKuiList.addFooterView(itemView);

        feedbackContent = itemView.findViewById(R.id.fankuiContent);
        TextView fankuiContent = itemView.findViewById(R.id.fankuiContent);
        insertImage = itemView.findViewById(R.id.insertFeedImage);
        // Kept in noAnswerBox so onFeedBackResult can tick it later.
        CheckBox view = itemView.findViewById(R.id.isNoAnswer);
        noAnswerBox = view;
        NoAnswerCheckBoxBinder checkBoxBinder = new NoAnswerCheckBoxBinder(this, itemView);
        adapter.setNoAnswerCheckBoxBinder(checkBoxBinder);
        answerFanKuiList.setOnItemClickListener(new AnswerOptionItemClickListener(this, errId));
        insertImage.setOnClickListener(new AnswerFeedbackClickListener(this
        ));
        view.setOnCheckedChangeListener(new AnswerFeedBackOptionCheckListener(this, view));

        // headerView is inflated in onCreate before initList runs, and bindListeners needs the
        // header checkboxes found there.
        answerFanKuiList.addHeaderView(headerView);
        bindListeners(headerView, feedbackContent, view);
    }

    public int selectedPosition = 0;

    /**
     * Static accessors that expose the option list, the adapter and both page kinds, plus a setter
     * for selectedPosition.
     */
    public static List<QuestionOptionBean.OptionItemBean> getOptions(AnswerFeedBackActivity a) { return a.options; }
    public static FeedBackAdapter getAdapter(AnswerFeedBackActivity a) { return a.adapter; }
    public static AnswerPageEnum getPageEnum(AnswerFeedBackActivity a) { return a.pageEnum; }
    public static AnswerPageEnum getErrorPageEnum(AnswerFeedBackActivity a) { return a.errorPageEnum; }
    public static void setSelectedPosition(AnswerFeedBackActivity a, int position) { a.selectedPosition = position; }


    private void loadErrorData() {
        String dataFeed = getIntent().getStringExtra("DataFeed");
        Log.e("ATKDGAFGASLFKSGFKJLS", dataFeed);
        Gson jsonParser = new Gson();
        // The JSON is read into a generic Map and wrapped as the only entry of a StyleItems list,
        // then handed to AnswerDataParser.parseTestPaperAlt. The first QuestionPagerBean in its
        // answerData entry becomes the question.
        Object questionData = jsonParser.fromJson(dataFeed, Map.class);
        List<Object> styleItems = new ArrayList<>();
        styleItems.add(questionData);
        HashMap<String, Object> nowData = new HashMap<>();
        nowData.put("StyleItems", styleItems);
        List<QuestionPagerBean> answerDatas = null;
        try {
            answerDatas = (List<QuestionPagerBean>) AnswerDataParser.parseTestPaperAlt(1, nowData, this).get("answerData");
            if (answerDatas != null) {
                pagerBean = answerDatas.get(0);
                errorPageEnum = answerDatas.get(0).getAnEnum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code CHOOSE_REQUEST is handled. Any exception while reading or
        // showing the picked media is logged and ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                handleImageResult(selectList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_feed_back);
        ButterKnife.bind(this);
        // The presenter and the header views are created before initList, which attaches
        // headerView to the list and binds listeners to these checkboxes.
        presenter = new AnswerFeedbackPresenter(this);

        headerView = LinearLayout.inflate(this, R.layout.feedheaditeam, null);

        errorCheckBox = headerView.findViewById(R.id.answerErrorCheck);
        errorTextBox = headerView.findViewById(R.id.answerErrorText);
        errorRepeatBox = headerView.findViewById(R.id.answerErrorRepeat);
        errorNoBox = headerView.findViewById(R.id.answerErrorNo);
        errorImageBox = headerView.findViewById(R.id.answerErrorImage);
        errorOtherBox = headerView.findViewById(R.id.answerErrorOther);

        setContentTitle("试题反馈");

        int errId = getIntent().getIntExtra("errID", 0);
        if (errId != 0) {
            Log.e("AKSGFISHSKFS", errId + "");
            initList();
            // Both branches call initList first, so the list and its footer exist before the
            // presenter call.
            presenter.deleteErrorFeedback(errId);
        } else {
            initList();
            presenter.saveAnswerRecord();

        }
    }


    /**
     * 解析照片数据
     *
     * @param selectList 需要传过来的图片数据
     */
    private void handleImageResult(List<LocalMedia> selectList) {
        if (selectList != null) {
            // Only the first picked item is used, and only its compressed path; an uncompressed
            // item is ignored. An empty list makes get(0) throw, and onActivityResult catches
            // that.
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                File file = new File(path);
                // The compressed copy is shown as a preview and uploaded through the presenter.
                Glide.with(this).load(path).into(insertImage);
                presenter.uploadImage(path);
            }
        }
    }


    //绑定监听事件
    private void bindListeners(View headerView, EditText feedbackContent, CheckBox isNoAnswer) {
        // A new map on each bind, shared with the submit listener along with the no-answer box and
        // the content field.
        HashMap<String, Object> params = new HashMap<>();
        commitFeedback.setOnClickListener(
                new FeedbackSubmitClickListener(
                        this, isNoAnswer, params, feedbackContent
                )
        );
        errorCheckBox.setOnCheckedChangeListener(
                new AnswerErrorCheckListener(this)
        );
        errorTextBox.setOnCheckedChangeListener(
                new TextErrorCheckListener(this)
        );
        errorRepeatBox.setOnCheckedChangeListener(
                new RepeatErrorCheckListener(this)
        );
        errorNoBox.setOnCheckedChangeListener(
                new MismatchErrorCheckListener(this)
        );
        errorImageBox.setOnCheckedChangeListener(
                new FeedbackCheckedChangeListener(this)
        );
        errorOtherBox.setOnCheckedChangeListener(
                new AnswerCheckedChangeListener(this)
        );
    }

    /**
     * Attaches a LengthLimitTextWatcher built from the field, a companion TextView and totalSize.
     */
    private void addTextWatcher(EditText editText, TextView textView, int totalSize) {
        editText.addTextChangedListener(
                new LengthLimitTextWatcher(this, textView, editText, totalSize)
        );
    }

    @Override
    public void onFeedBackResult(FeedBackBean data) {
        // Nothing is restored when the response carries no data.
        if (data.getData() != null) {
            FeedBackBean.DataBean dataBean = data.getData();
            List<String> errortype = dataBean.getErrortype();
            Log.e("AYDHAKJFGSF", errortype.toString());

            // Codes are matched as whole strings with List.contains. For example, errortype ["1",
            // "5"] ticks errorCheckBox and errorImageBox and leaves the other four as they are.
            if (errortype.contains("1")) {
                errorCheckBox.setChecked(true);
            }
            if (errortype.contains("2")) {
                errorTextBox.setChecked(true);
            }
            if (errortype.contains("3")) {
                errorRepeatBox.setChecked(true);
            }
            if (errortype.contains("4")) {
                errorNoBox.setChecked(true);
            }
            if (errortype.contains("5")) {
                errorImageBox.setChecked(true);
            }
            if (errortype.contains("6")) {
                errorOtherBox.setChecked(true);
            }

            // An isanswer of 1 restores the no-answer box instead of the option choices.
            if (dataBean.getIsanswer() == 1 && headerView != null) {
                CheckBox isNoAnswer = noAnswerBox;
                if (isNoAnswer != null) {
                    isNoAnswer.setChecked(true);
                }
            } else {
                for (int i = 0; i < options.size(); i++) {
                    QuestionOptionBean.OptionItemBean bean = options.get(i);
                    String optionTag = bean.getOptionTag();
                    String dataBeanOption = dataBean.getOption();
                    // String.contains is a substring test on the stored option string: with option
                    // "AC", the options tagged A and C are marked selected and B stays cleared.
                    if (dataBeanOption.contains(optionTag)) {
                        options.get(i).setSelected(true);
                    }
                }
            }
            // The stored text is put back into the footer field in both branches.
            feedbackContent.setText(dataBean.getFeedbackContent());
        }
    }
}
