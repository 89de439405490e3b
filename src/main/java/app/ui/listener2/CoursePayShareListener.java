/*
 * Click listener for the course pay details screen that passes each debounced click to the
 * activity's shared onViewClicked handler.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity_ViewBinding;

public class CoursePayShareListener extends DebouncingOnClickListener {
    public final CoursePayDetailsActivity_ViewBinding binding;
    public final CoursePayDetailsActivity activity;

    public CoursePayShareListener(CoursePayDetailsActivity_ViewBinding binding, CoursePayDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All behaviour lives in the activity, which branches on which view was clicked.
        activity.onViewClicked(view);
    }
}
