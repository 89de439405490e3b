package app.ui.callback2;

import android.view.View;

public class FinishClickListener2 implements View.OnClickListener {
    public final LearnPlanErrorConsumer owner;

    public FinishClickListener2(LearnPlanErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen that failed to load the learning plan.
        SortPlanPresenter.getActivity(owner.owner).finish();
    }
}
