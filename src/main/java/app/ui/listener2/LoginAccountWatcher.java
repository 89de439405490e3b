/*
 * Watches the login account field as the user types. It shows or hides the clear icon with the
 * text and enables the login button once both the account and the password hold text. It empties
 * the password whenever the account becomes empty. It reads and writes the activity's cleanIv,
 * passEt and loginBtn views directly.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginAccountWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginAccountWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
            activity.cleanIv.setVisibility(View.VISIBLE);
        } else {
            activity.cleanIv.setVisibility(View.GONE);
        }
        // The empty branch leaves the button as it is; only a non-empty account together with a
        // non-empty password enables it here.
        if (StringUtils.isEmpty(s.toString()) || s.length() <= 0
                || StringUtils.isEmpty(activity.passEt.getText().toString()) || activity.passEt.getText().toString().length() <= 0) {
        } else {
            activity.loginBtn.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after onTextChanged, and clearing passEt here also fires any TextWatcher
        // attached to the password field.
        if (StringUtils.isEmpty(s.toString())) {
            activity.passEt.getText().clear();
        }
    }
}
