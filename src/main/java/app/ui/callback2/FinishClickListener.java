/*
 * Click listener that finishes the activity held by the given MyMistakeTwoPresenter, read through
 * its static getActivity accessor at click time.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class FinishClickListener implements View.OnClickListener {

    public final MyMistakeTwoPresenter presenter;

    public FinishClickListener(MyMistakeTwoPresenter myMistakeTwoPresenter) {
        this.presenter = myMistakeTwoPresenter;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(presenter).finish();
    }
}
