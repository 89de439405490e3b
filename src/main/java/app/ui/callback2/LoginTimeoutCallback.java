package app.ui.callback2;

import b.n.a.f.j_2;

import java.util.List;

public class LoginTimeoutCallback implements j_2.a_2 {
    public final SplashPresenter loginView;
    public LoginTimeoutCallback(SplashPresenter loginView) {
        this.loginView = loginView;
    }
    @Override
    public void a() {
        loginView.jumpAfterDelay(1800L);
    }
    @Override
    public void b(List<String> deniedList) {
        loginView.jumpAfterDelay(1800L);
    }
    @Override
    public void a(List<String> refusedList) {
        loginView.jumpAfterDelay(1800L);
    }
}
