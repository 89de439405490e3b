/*
 * Debounced handler for the Banci control on the user-buy screen. It forwards the tapped view to
 * UserBuyActivity.onViewClicked, which is shared with the call and view listeners.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity_ViewBinding;

public class UserBuyBanciClickListener extends DebouncingOnClickListener {
    public final UserBuyActivity_ViewBinding binding;
    public final UserBuyActivity activity;

    public UserBuyBanciClickListener(UserBuyActivity_ViewBinding binding, UserBuyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only taps accepted by ButterKnife's debounce reach this call.
        activity.onViewClicked(view);
    }
}
