package app.ui.callback2;

import android.view.View;

public class FinishClickListener6 implements View.OnClickListener {
    public final PlanListHolder presenter;

    public FinishClickListener6(PlanListHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Closes the days plan screen through the holder's presenter.
        DaysPlanPresenter.getView(presenter.presenter).finish();
    }
}
