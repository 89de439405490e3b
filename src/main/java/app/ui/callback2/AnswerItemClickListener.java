package app.ui.callback2;

import android.view.View;

import app.mirinia.ItemClickCallback;

import com.norvetec.baodian.entity.QuestionBankBean;

/**
 * A number on the answer card makes that question current and returns to the answer page, which
 * on result 300 rebinds its pages and shows the current question.
 */
public class AnswerItemClickListener implements ItemClickCallback {
    public final AnswerCardPresenter presenter;

    public AnswerItemClickListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        QuestionBankBean.getInstance().setCurrentId(position);
        AnswerCardPresenter.getActivity(presenter).setResult(300);
        AnswerCardPresenter.getActivity(presenter).finish();
    }
}
