package app.ui.callback2;

import android.view.View;

public class ClickFinishListener implements View.OnClickListener {
    public final TaskPresenter presenter;
    public final int position;

    public ClickFinishListener(TaskPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Runs the action for this row's position before the activity finishes. Each row needs its
        // own instance.
        TaskPresenter.runBatchAction(presenter, position);
        TaskPresenter.getActivity(presenter).finish();
    }
}
