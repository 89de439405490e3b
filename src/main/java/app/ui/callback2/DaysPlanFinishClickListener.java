/*
 * Closes the days-plan screen: it reaches the view through the holder's presenter field and
 * DaysPlanPresenter.getView, then calls finish on it.
 */
package app.ui.callback2;

import android.view.View;

public class DaysPlanFinishClickListener implements View.OnClickListener {
    public final PlanListHolder presenter;

    public DaysPlanFinishClickListener(PlanListHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        DaysPlanPresenter.getView(presenter.presenter).finish();
    }
}
