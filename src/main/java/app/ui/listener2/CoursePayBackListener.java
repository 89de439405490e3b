/*
 * Click listener for the course pay details screen that forwards each accepted click, with its
 * view, to the activity's onViewClicked.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity_ViewBinding;

public class CoursePayBackListener extends DebouncingOnClickListener {
    public final CoursePayDetailsActivity_ViewBinding binding;
    public final CoursePayDetailsActivity activity;

    public CoursePayBackListener(CoursePayDetailsActivity_ViewBinding binding, CoursePayDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells clicks apart by the view passed here; this class adds no handling of
        // its own.
        activity.onViewClicked(view);
    }
}
