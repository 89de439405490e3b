/*
 * Passes each debounced click on the level-four chapter screen's head view to the activity,
 * calling onViewClicked with no arguments, so the activity learns nothing of which view fired.
 */
package app.main.core.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four_ViewBinding;

public class HeadClickListener extends DebouncingOnClickListener {
    public final Chaper_Exercise_level_Four_ViewBinding binding;
    public final Chaper_Exercise_level_Four activity;

    public HeadClickListener(Chaper_Exercise_level_Four_ViewBinding binding, Chaper_Exercise_level_Four activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is dropped here because onViewClicked on this activity takes no
        // parameters.
        activity.onViewClicked();
    }
}
