/*
 * Click handler that finishes the MyMistakeTwoPresenter's activity, obtained via its static
 * getActivity accessor, the same action the back listener performs.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class MistakeCloseClickListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;

    public MistakeCloseClickListener(MyMistakeTwoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MyMistakeTwoPresenter.getActivity(presenter).finish();
    }
}
