/*
 * Permission-request callback whose three outcomes all end the same way. Each asks the splash
 * presenter to jump after the same 1800L delay, so the app moves on whether permissions are
 * granted, refused, or refused for good.
 */
package app.ui.callback2;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

public class LoginTimeoutCallback implements PermissionUtil.RequestPermission {
    public final SplashPresenter loginView;
    public LoginTimeoutCallback(SplashPresenter loginView) {
        this.loginView = loginView;
    }
    @Override
    public void onRequestPermissionSuccess() {
        loginView.jumpAfterDelay(1800L);
    }
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
        loginView.jumpAfterDelay(1800L);
    }
    @Override
    public void onRequestPermissionFailure(List<String> refusedList) {
        loginView.jumpAfterDelay(1800L);
    }
}
