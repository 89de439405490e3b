/*
 * Debounced handler for the check control on the quick-login screen. It hands the tapped view to
 * QuickLoginActivity.onViewClicked, which is the same entry point that the back, clean, code and
 * pass listeners use.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity_ViewBinding;

public class QuickLoginCheckClickListener extends DebouncingOnClickListener {
    public final QuickLoginActivity_ViewBinding binding;
    public final QuickLoginActivity activity;

    public QuickLoginCheckClickListener(QuickLoginActivity_ViewBinding binding, QuickLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps before the base class re-enables clicks never reach this line.
        activity.onViewClicked(view);
    }
}
