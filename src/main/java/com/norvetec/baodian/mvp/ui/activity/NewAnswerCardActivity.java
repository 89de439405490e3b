package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.AnswerCardPresenter;
import app.ui.listener2.NewAnswerCardCloseListener;

import com.norvetec.baodian.R;

/**
 * 本章答题情况: the chapter's answers are handed in, the card shows the score the server counted
 * and the numbered grid (a number goes back to that question); the chapter can be done again.
 * Result 300 goes back to the answer page.
 */
public class NewAnswerCardActivity extends DbaseActivity {
    public TextView scoreTv;
    public TextView totalTv;
    public RecyclerView answerGrid;
    public Button resetBtn;
    public Button closeBtn;

    public AnswerCardPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_answer_card);
        scoreTv = findViewById(R.id.new_card_score);
        totalTv = findViewById(R.id.new_card_total);
        answerGrid = findViewById(R.id.new_card_list);
        resetBtn = findViewById(R.id.new_card_reset);
        closeBtn = findViewById(R.id.new_card_close);
        presenter = new AnswerCardPresenter(this);
        resetBtn.setOnClickListener(v -> presenter.showResetDialog());
        closeBtn.setOnClickListener(new NewAnswerCardCloseListener(this));
        presenter.submitUserAnswers();
    }

    public RecyclerView getAnswerGrid() {
        return answerGrid;
    }

    public TextView getTotalTv() {
        return totalTv;
    }

    public void showScore(int rightCount, int answeredCount) {
        scoreTv.setText("答对" + rightCount + "题 / 已答" + answeredCount + "题");
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
