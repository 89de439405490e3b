/*
 * Reloads mistakes on click, asking the presenter for the type the activity currently shows, so a
 * retry uses the selection at that moment.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public  class MistakeReloadClickListener implements View.OnClickListener {
    public final MyMistakeTwoPresenter presenter;
    public MistakeReloadClickListener(MyMistakeTwoPresenter presenter){
        this.presenter=presenter;

    }
    @Override
    public void onClick(View v) {
        presenter.loadMistakes(MyMistakeTwoPresenter.getActivity(presenter).getMistakeType());
    }
}
