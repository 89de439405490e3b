/*
 * Passes debounced clicks on StudyPlanActivity views to the activity's onViewClicked. The clicked
 * view is passed along, so the activity can tell which view fired.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity_ViewBinding;

public class StudyPlanClickListener extends DebouncingOnClickListener {
  public final StudyPlanActivity_ViewBinding binding;
  public final StudyPlanActivity activity;

  public StudyPlanClickListener(StudyPlanActivity_ViewBinding binding, StudyPlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public  void doClick(View view) {
    activity.onViewClicked(view);
  }
}
