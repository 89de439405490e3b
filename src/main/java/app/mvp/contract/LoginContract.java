/*
 * Login roles split three ways. The presenter takes a user name, a password and a validation code
 * and exposes the resulting UserLoginBean. The view hands out its button and the entered text. The
 * navigator is told when login succeeds.
 */
package app.mvp.contract;

import android.widget.Button;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

public interface LoginContract {
    interface LoginPresenterView {
        void login(String userName, String pass, String validCode);
        UserLoginBean getLoginUser();
    }

    interface LoginViewCallback {
        Button getLoginButton();
        String getUserName();
        String getPassword();
    }

    interface LoginNavigator {
        void onLoginSuccess();
    }
}
