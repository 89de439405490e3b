/*
 * Debounced handler for the reset control on the study-plan screen that routes the tapped view
 * into the activity's shared onViewClicked.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity_ViewBinding;

public class StudyPlanResetClickListener extends DebouncingOnClickListener {
    public final StudyPlanActivity_ViewBinding binding;
    public final StudyPlanActivity activity;

    public StudyPlanResetClickListener(StudyPlanActivity_ViewBinding binding, StudyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base class accepts the tap, so a quick repeat tap cannot trigger
        // a second reset call.
        activity.onViewClicked(view);
    }
}
