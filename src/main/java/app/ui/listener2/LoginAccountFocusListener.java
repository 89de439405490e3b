/*
 * Shows the account hint when the login account field gains focus while it is empty.
 */
package app.ui.listener2;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginAccountFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginAccountFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and a non-empty account shows no hint; the hint text comes
        // from the num_hint_txt string resource.
        if (hasFocus && StringUtils.isEmpty(activity.userNumEt.getText().toString()))
            activity.showHint(activity.getResources().getString(R.string.num_hint_txt));
    }
}
