package app.ui.callback2;

import android.view.View;

public class FinishClickListener5 implements View.OnClickListener{
    public final SubjectLoadErrorConsumer presenter;

    public FinishClickListener5(SubjectLoadErrorConsumer presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        JobTypePresenter.getActivity(presenter.presenter).finish();
    }
}
