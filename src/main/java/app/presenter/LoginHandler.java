/*
 * Processes a login response by decoding the JSON into a UserLoginBean. On status 200 it resets
 * the ACache, saves the account and password, and stores the user data in UserSession. statusCode
 * records the outcome as 200, 408 or 0 for callers to read afterwards. getLoginUser returns the
 * last decoded bean.
 */
package app.presenter;

import android.app.Activity;
import android.widget.Toast;

import app.data.ACache;
import app.data.UserSession;
import app.mvp.contract.LoginContract;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import timber.log.Timber;

public class LoginHandler extends HttpUtilsBasePresenter implements LoginContract.LoginPresenterView {
    public Activity activity3;
    public UserLoginBean loginBean;
    /**
     * Starts at 0 and is overwritten by every login call. Any status other than 200 or 408 maps to
     * 0.
     */
    public int statusCode = 0;

    public LoginHandler(Activity activity3) {
        super(activity3);
        this.activity3 = activity3;
    }

    @Override
    public void login(String responseBody, String account, String password) {
        loginBean = gson.fromJson(responseBody, UserLoginBean.class);
        //存储登陆信息
        if (loginBean.getStatus() == 200) {
            // Clearing first ensures no cached value from an earlier session survives. The new
            // credentials are written only after the clear.
            ACache.getInstance().clear();
            Timber.d("---111");
            ACache.getInstance().put("USER_ID", account);
            Timber.d("---222");
            ACache.getInstance().put("USER_PSD", password);
            Timber.d("---333");
            // The account string is copied into the user data as the phone number before the data
            // is handed to UserSession.
            loginBean.getData().setUserPhone(account);
            Timber.d("---444");
            UserSession.getInstance().setLoginInfo(loginBean.getData());
            Timber.d("---555");
            statusCode = 200;
        } else if (loginBean.getStatus() == 408) {
            statusCode = 408;
        } else {
            // Only this branch shows the server message. A 408 stays silent and is left to the
            // caller through statusCode.
            Toast.makeText(activity3, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
            statusCode = 0;
        }
    }

    @Override
    public UserLoginBean getLoginUser() {
        return loginBean;
    }
}
