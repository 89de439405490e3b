/*
 * Passes each debounced click on the plan screen's back view to the activity's onViewClicked with
 * the view itself, so the activity can tell which view was tapped.
 */
package app.main.base.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity_ViewBinding;

public class PlanBackClickListener extends DebouncingOnClickListener {
    public final DrowUpPlanActivity_ViewBinding binding;
    public final DrowUpPlanActivity activity;

    public PlanBackClickListener(DrowUpPlanActivity_ViewBinding binding, DrowUpPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener drops clicks that arrive before it re-enables
     * itself, so a quick double tap reaches the activity only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
