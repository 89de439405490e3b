/*
 * Debounced back-button handler for the quick-login screen that forwards the tapped view to the
 * activity's onViewClicked. The other QuickLogin listeners here call the same method, so the view
 * passed in is all that sets their calls apart.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity_ViewBinding;

public class QuickLoginBackClickListener extends DebouncingOnClickListener {
    public final QuickLoginActivity_ViewBinding binding;
    public final QuickLoginActivity activity;

    public QuickLoginBackClickListener(QuickLoginActivity_ViewBinding binding, QuickLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only when ButterKnife's base onClick accepts the tap.
        activity.onViewClicked(view);
    }
}
