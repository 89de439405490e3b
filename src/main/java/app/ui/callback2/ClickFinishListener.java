/*
 * On click, commits the changes for the stored position through MistakeListPresenter and only then
 * finishes its activity, so the commit is started while the activity still exists.
 */
package app.ui.callback2;

import android.view.View;

public class ClickFinishListener implements View.OnClickListener {
    public final MistakeListPresenter presenter;
    public final int position;

    public ClickFinishListener(MistakeListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MistakeListPresenter.commitChanges(presenter, position);
        MistakeListPresenter.getActivity(presenter).finish();
    }
}
