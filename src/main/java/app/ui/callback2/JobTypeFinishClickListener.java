/*
 * Finishes the job-type screen by reaching JobTypePresenter's activity through the presenter held
 * by the wrapped SubjectLoadErrorConsumer.
 */
package app.ui.callback2;

import android.view.View;

public class JobTypeFinishClickListener implements View.OnClickListener{
    public final SubjectLoadErrorConsumer presenter;

    public JobTypeFinishClickListener(SubjectLoadErrorConsumer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        JobTypePresenter.getActivity(presenter.presenter).finish();
    }
}
