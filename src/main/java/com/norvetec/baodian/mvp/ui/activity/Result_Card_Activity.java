/*
 * Score sheet activity with two ways in. With a "CtpId" extra it builds ResultCardPresenter, shows
 * the loading state and asks for the exam info; otherwise it fills the screen at once from the
 * QuestionBankBean singleton. initNetworkMonitor walks that shared pager list once, counting
 * states, summing user scores and building one card item per question for a five-column grid.
 * onViewClicked turns the chosen button into a result code and closes the screen.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.ResultCardPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.adapter.Answer_InterFace_Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成绩单:交卷后的得分、对错统计和题卡。带 "CtpId" 打开时先由 ResultCardPresenter 取回该章的作答记录。
 * 结果码回答题页:400 全部解析,402 错题解析,401 继续答题。
 */
public class Result_Card_Activity extends DbaseActivity {

    @BindView(R.id.result_score)
    public TextView resultScore;
    @BindView(R.id.result_statistics)
    public TextView resultStatistics;
    @BindView(R.id.result_cardList)
    public RecyclerView resultCardList;
    @BindView(R.id.result_all_analysis)
    public Button allAnalysis;
    @BindView(R.id.result_error_analysis)
    public Button errorAnalysis;
    @BindView(R.id.result_continue)
    public Button continueAnswer;

    public ResultCardPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_card);
        ButterKnife.bind(this);
        setContentTitle("成绩单");
        if (getIntent().hasExtra("CtpId")) {
            presenter = new ResultCardPresenter(this);
            showLoading();
            presenter.requestExamInfo();
        } else {
            // This path reads whatever pager data QuestionBankBean already holds.
            initNetworkMonitor();
        }
    }

    //装填成绩和题卡
    public void initNetworkMonitor() {
        List<QuestionPagerBean> pagerDatas = QuestionBankBean.getInstance().getPagerDatas();
        List<Map<String, Object>> cardItems = new ArrayList<>();
        // States other than the three checked are counted in no total, but they still appear on
        // the card.
        int right = 0, wrong = 0, noAnswer = 0;
        float score = 0;
        for (QuestionPagerBean pager : pagerDatas) {
            TiKaPageEnum state = pager.getTiKaPageEnum();
            if (state == TiKaPageEnum.ANSWER_RIGHT) {
                right++;
            } else if (state == TiKaPageEnum.ANSWER_WRONG) {
                wrong++;
            } else if (state == TiKaPageEnum.NO_ANSWER) {
                noAnswer++;
            }
            // A question without an answer bean adds nothing to the score.
            if (pager.getAnswerBean() != null) {
                score += pager.getAnswerBean().getUserScore();
            }
            Map<String, Object> item = new HashMap<>();
            item.put("number", pager.getTitleBean().getTestNO());
            item.put("state", state);
            cardItems.add(item);
        }
        // scoreAll is null when the tiku info map is missing or has no such key; then only the
        // earned score is shown.
        Object scoreAll = QuestionBankBean.getInstance().getTiKuInfo() == null ? null : QuestionBankBean.getInstance().getTiKuInfo().get("scoreAll");
        // Float concatenation: user scores 2.5 and 3 with scoreAll 100 give "5.5/100分"; without
        // scoreAll the text is "5.5分".
        resultScore.setText(score + (scoreAll == null ? "分" : "/" + scoreAll + "分"));
        resultStatistics.setText("答对" + right + "题  答错" + wrong + "题  未答" + noAnswer + "题");
        Answer_InterFace_Adapter adapter = new Answer_InterFace_Adapter(this, cardItems, -1);
        resultCardList.setLayoutManager(new GridLayoutManager(this, 5));
        resultCardList.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.result_all_analysis) {
            setResult(400, new Intent());
        } else if (id == R.id.result_error_analysis) {
            setResult(402, new Intent());
        } else if (id == R.id.result_continue) {
            setResult(401, new Intent());
        }
        // finish runs for any id; an unmatched id sets no result, so the caller receives
        // RESULT_CANCELED.
        finish();
    }
}
