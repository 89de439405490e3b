/*
 * Debounced handler for the all tab on the study-plan screen that forwards the tapped view to
 * StudyPlanActivity.onViewClicked, shared with the current-tab, empty and reset listeners.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity_ViewBinding;

public class StudyPlanAllTabClickListener extends DebouncingOnClickListener {
    public final StudyPlanActivity_ViewBinding binding;
    public final StudyPlanActivity activity;

    public StudyPlanAllTabClickListener(StudyPlanActivity_ViewBinding binding, StudyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called only for taps accepted by the base class. The view is the only data passed.
        activity.onViewClicked(view);
    }
}
