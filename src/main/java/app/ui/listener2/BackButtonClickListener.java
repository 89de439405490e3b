/*
 * Forwards a click to CourseBuyCodeActivity.onViewClicked with the clicked view unchanged. Because
 * it extends ButterKnife's DebouncingOnClickListener, doClick runs only for clicks the debounce
 * lets through, so quick repeat taps are dropped.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity;
import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity_ViewBinding;

public class BackButtonClickListener extends DebouncingOnClickListener {
    public final CourseBuyCodeActivity_ViewBinding binding;
    public final CourseBuyCodeActivity activity;

    public BackButtonClickListener(CourseBuyCodeActivity_ViewBinding binding, CourseBuyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
