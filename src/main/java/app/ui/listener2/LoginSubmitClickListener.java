/*
 * Submits a login from a dialog button using an account and password fixed at construction. When
 * both are non-empty it calls login on the presenter obtained from LoginActivity.getPresenter;
 * otherwise it dismisses the dialog.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class LoginSubmitClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    /**
     * The account and password are captured once when the listener is built, so later edits to the
     * input fields are not seen here.
     */
    public final String account;
    public final String password;
    public final AlertDialogBuilder dialog;

    public LoginSubmitClickListener(LoginActivity activity, String account, String password, AlertDialogBuilder dialog) {
        this.activity = activity;
        this.account = account;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isEmpty(account) &&
                !StringUtils.isEmpty(password))
            LoginActivity.getPresenter(activity).login(account, password);
        else
            dialog.dismissIfShowing();
    }
}
