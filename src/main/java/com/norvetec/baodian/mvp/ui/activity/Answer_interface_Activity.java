/*
 * Builds the answer-card grid from the QuestionBankBean singleton's question list. The TYPEDATA
 * extra picks the content: "Answer" lists every question, and any other value, including an absent
 * one, lists only questions in the NO_ANSWER state. The bank's tag drives the header: tag 2
 * outside "Answer" mode shows the seeNoAnswer button and the unanswered title. Tag 1 switches the
 * title bar to colorPrimary; any other tag uses the yellow theme.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.CardItemClickListener;
import app.ui.listener2.AnswerInterfaceCloseListener;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.adapter.Answer_InterFace_Adapter;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 题卡界面
 */
public class Answer_interface_Activity extends DbaseActivity {

    @BindView(R.id.seeNoAnswer)
    public Button seeNoAnswer;
    @BindView(R.id.Question_cardList)
    public RecyclerView QuestionCardList;
    /**
     * Each entry holds "number", the question's test number, and "state", its TiKaPageEnum, which
     * the adapter renders.
     */
    public List<Map<String, Object>> cardItems; //题卡数据集合
    /**
     * Read from the CurrentItem extra, 0 when missing, and passed to the adapter.
     */
    public int currentItem;//当前的题目位置
    public String typeData;
    public List<SelfAnswerBean> selfAnswerBeans;//记录用户答题集合
    public List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos;//当前答题的用户实体类
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_interface_);
        userAnswerInfos = new ArrayList<>();//用户当前答题信息
        selfAnswerBeans = new ArrayList<>();//用户所有的答题信息

        typeData = getIntent().getStringExtra("TYPEDATA");

        int tag = QuestionBankBean.getInstance().getTag();

        // For example, tag 2 with no TYPEDATA extra shows the button, while tag 2 with "Answer"
        // hides it, as does any other tag.
        if (tag == 2 && !"Answer".equals(typeData)) {
            seeNoAnswer.setVisibility(View.VISIBLE);
            context.setContentTitle("检测到未答试题");
        } else {
            seeNoAnswer.setVisibility(View.GONE);
            context.setContentTitle("题卡");
        }

        if (tag == 1) {
            getContentTitleView().setBackgroundResource(R.color.colorPrimary);
            getLeftTitleView().setBackgroundResource(R.color.colorPrimary);
        } else {
            getContentTitleView().setBackgroundResource(R.color.yellowThemeColor);
            getLeftTitleView().setBackgroundResource(R.color.yellowThemeColor);
        }

        seeNoAnswer.setOnClickListener(new AnswerInterfaceCloseListener(this));
        loadCardItems();
    }

    //装填题卡
    private void loadCardItems() {
        cardItems = new ArrayList<>();
        Intent intent = getIntent();
        // TYPEDATA is read again here, so this method uses the same mode as onCreate.
        currentItem = intent.getIntExtra("CurrentItem", 0);
        typeData = intent.getStringExtra("TYPEDATA");
        List<QuestionPagerBean> pagerDatas = QuestionBankBean.getInstance().getPagerDatas();
        // A null question list leaves cardItems empty and the grid blank.
        if (pagerDatas != null) {
            for (int i = 0; i < pagerDatas.size(); i++) {
                QuestionPagerBean answerQuestionPagerBean = pagerDatas.get(i);
                TiKaPageEnum tiKaEnum = answerQuestionPagerBean.getTiKaPageEnum();
                if ("Answer".equals(typeData))
                {
                        Map<String, Object> item = new HashMap<>();
                        item.put("number", answerQuestionPagerBean.getTitleBean().getTestNO());
                        item.put("state", tiKaEnum);
                        cardItems.add(item); //图标的状态设置
                } else {

                    // Example: of ten questions with three in NO_ANSWER, only those three get
                    // cells, in their original order.
                    if (tiKaEnum == TiKaPageEnum.NO_ANSWER)//装填真没答题的题目数据
                    {
                        Map<String, Object> item = new HashMap<>();
                        item.put("number", answerQuestionPagerBean.getTitleBean().getTestNO());
                        item.put("state", tiKaEnum);
                        cardItems.add(item); //图标的状态设置
                    }
                }

            }
        }
        initCardList();
    }

    /**
     * 初始化题卡
     */
    private void initCardList() {
        Answer_InterFace_Adapter cardListAdapter = new Answer_InterFace_Adapter(this, cardItems, currentItem);
        // Five cells per row, so 12 items fill two full rows and two cells of a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        QuestionCardList.setLayoutManager(gridLayoutManager);
        QuestionCardList.setAdapter(cardListAdapter);
        cardListAdapter.setListener(new CardItemClickListener(this));
    }

}
