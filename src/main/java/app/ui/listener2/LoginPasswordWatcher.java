/*
 * Keeps the login button in step with the password field: a password of more than five characters
 * plus a non-empty account enables it. onTextChanged can only turn the button on.
 * afterTextChanged, which Android calls next, turns it on or off from passEt's text and the
 * account field.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginPasswordWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing a sixth character gives a length of 6, which is more than 5, so the
        // button turns on if there is any account text; five characters never enable it here.
        if (!StringUtils.isEmpty(s.toString()) && s.toString().length() > 5) {
            if (!StringUtils.isEmpty(activity.userNumEt.getText().toString()) && activity.userNumEt.getText().toString().length() > 0)
                activity.loginBtn.setEnabled(true);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This rechecks the same rule against passEt's current text and disables the button
        // when the rule is not met.
        if (!StringUtils.isEmpty(activity.passEt.getText().toString()) && activity.passEt.getText().toString().length() > 5) {
            if (StringUtils.isEmpty(activity.userNumEt.getText().toString()) || activity.userNumEt.getText().toString().length() <= 0) {
                activity.loginBtn.setEnabled(false);
            } else {
                activity.loginBtn.setEnabled(true);
            }

        } else {
            // A password of zero to five characters disables the button whatever the account
            // holds.
            activity.loginBtn.setEnabled(false);
        }
    }
}
