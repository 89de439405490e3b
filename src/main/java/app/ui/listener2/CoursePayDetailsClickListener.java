/*
 * Debounced click listener for the course pay details activity. It hands every click that reaches
 * doClick to the activity's onViewClicked.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity_ViewBinding;

public class CoursePayDetailsClickListener extends DebouncingOnClickListener {
    public final CoursePayDetailsActivity_ViewBinding binding;
    public final CoursePayDetailsActivity activity;

    public CoursePayDetailsClickListener(CoursePayDetailsActivity_ViewBinding binding, CoursePayDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class decides whether doClick runs, and the activity then works out the action
        // from the view.
        activity.onViewClicked(view);
    }
}
