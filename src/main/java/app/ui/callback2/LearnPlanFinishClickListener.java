/*
 * Closes the sort-plan activity when clicked, reaching it through the presenter held by its owner.
 */
package app.ui.callback2;

import android.view.View;

public class LearnPlanFinishClickListener implements View.OnClickListener {
    public final LearnPlanErrorConsumer owner;

    public LearnPlanFinishClickListener(LearnPlanErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SortPlanPresenter.getActivity(owner.owner).finish();
    }
}
