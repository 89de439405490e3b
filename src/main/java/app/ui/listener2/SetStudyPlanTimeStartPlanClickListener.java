/*
 * Debounced handler for the start-plan control on the study-plan time screen. doClick forwards the
 * tapped view to the activity's onViewClicked, the same method the date listener uses.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity_ViewBinding;

public class SetStudyPlanTimeStartPlanClickListener extends DebouncingOnClickListener {
  public final SetStudyPlanTimeActivity_ViewBinding binding;
  public final SetStudyPlanTimeActivity activity;

  public SetStudyPlanTimeStartPlanClickListener(SetStudyPlanTimeActivity_ViewBinding binding, SetStudyPlanTimeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public  void doClick(View view) {
    // Debouncing keeps a double tap from reaching the activity twice before the base class
    // re-enables clicks.
    activity.onViewClicked(view);
  }
}
