package app.exam.bank.mvp.observer;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

/**
 * "确定" in the dialog shown when the questions could not be loaded: the answer page closes.
 */
public class LoadErrorDialogListener implements View.OnClickListener {
    public final AnswerPagePresenter presenter;

    public LoadErrorDialogListener(AnswerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        AnswerPagePresenter.getRootView(presenter).killMyself();
    }
}
