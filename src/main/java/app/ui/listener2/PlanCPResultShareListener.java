/*
 * Click listener for the plan result screen that passes debounced clicks, with their view, to the
 * activity's shared onViewClicked handler.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity_ViewBinding;

public class PlanCPResultShareListener extends DebouncingOnClickListener {
    public final PlanCPResultActivity_ViewBinding binding;
    public final PlanCPResultActivity activity;

    public PlanCPResultShareListener(PlanCPResultActivity_ViewBinding binding, PlanCPResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No logic of its own: the activity branches on the view it receives.
        activity.onViewClicked(view);
    }
}
