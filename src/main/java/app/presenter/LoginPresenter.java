/*
 * Parses two login-related JSON payloads into UserLoginBean fields for the register contract.
 * setUserName fills loginInfo, which getRegisterUser returns. setPassword fills loginResponse,
 * which getCurrentUser returns, and saves the session data when its status is 200.
 */
package app.presenter;

import android.app.Activity;

import app.data.UserSession;
import app.mvp.contract.RegisterContract;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

public class LoginPresenter extends HttpUtilsBasePresenter implements RegisterContract.RegisterViewCallback {

    public UserLoginBean loginInfo;

    public UserLoginBean loginResponse;

    public int retryCount = 0;

    public LoginPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void setUserName(String s) {
        loginInfo = JsonUtils.fromJson(s,UserLoginBean.class);
    }

    @Override
    public UserLoginBean getCurrentUser() {
        return loginResponse;
    }

    /**
     * Despite the name, the argument is a JSON response, not a password.
     */
    @Override
    public void setPassword(String s) {
        loginResponse = JsonUtils.fromJson(s,UserLoginBean.class);
        // Only a 200 status stores the data in UserSession. Any other status leaves the session
        // untouched, but loginResponse is still replaced.
        if(loginResponse.getStatus() == 200){
            UserSession.getInstance().setLoginInfo(loginResponse.getData());
        }
    }

    @Override
    public UserLoginBean getRegisterUser() {
        return loginInfo;
    }


}
