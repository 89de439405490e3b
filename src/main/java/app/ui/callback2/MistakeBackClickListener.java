/*
 * Click handler that finishes the activity of the given MyMistakeTwoPresenter, reached through
 * that presenter's static getActivity accessor.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class MistakeBackClickListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakeBackClickListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(presenter).finish();
    }
}
