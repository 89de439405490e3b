/*
 * Debounced click listener for the plan result screen. It forwards each click that reaches doClick
 * to the activity's onViewClicked.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity_ViewBinding;

public class PlanCPResultClickListener extends DebouncingOnClickListener {
    public final PlanCPResultActivity_ViewBinding binding;
    public final PlanCPResultActivity activity;

    public PlanCPResultClickListener(PlanCPResultActivity_ViewBinding binding, PlanCPResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides the action by looking at the view passed in.
        activity.onViewClicked(view);
    }
}
