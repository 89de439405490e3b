/*
 * Disables the login button; the prepare step posts it through runOnUiThread so the view change
 * happens on the UI thread while the request is made.
 */
package app.ui.callback2;

import com.norvetec.baodian.mvp.ui.activity.LoginActivity;

public class DisableButtonRunnable implements Runnable{
    public final LoginPresenter presenter;

    public DisableButtonRunnable(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        LoginActivity loginActivity = presenter.getLoginActivity();
        loginActivity.getLoginButton().setEnabled(false);
    }
}
