/*
 * Runs the login flow on a parameterised background-task presenter, using the action codes that
 * doInBackground, onSuccess and onFailure switch on. ACTION_PREPARE reads the credentials from the
 * activity and hashes the password with MD5. ACTION_LOGIN reuses the name and password stored by
 * login(). onSuccess parses the response through LoginHandler and, depending on the user status,
 * opens the next screen or re-enables the login button.
 */
package app.ui.callback2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import app.data.ACache;
import app.mvp.contract.LoginContract;
import app.presenter.LoginHandler;
import com.orhanobut.logger.Logger;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BaseParamTaskPresenter implements LoginContract.LoginNavigator{

    public  LoginActivity loginActivity;
    /**
     * Action codes passed to execute and compared in doInBackground, onFailure and onSuccess.
     */
    public final int ACTION_PREPARE = 1 ;
    public final int ACTION_LOGIN = 2 ;
    public LoginHandler loginDataManager;
    public String userName;
    /**
     * Holds the value given to login() or, after the prepare step, the MD5 hex of the typed
     * password; onSuccess passes it to LoginHandler.login.
     */
    public String passwordMd5;
    public ACache dialogHelper;

    public LoginActivity getLoginActivity() {
        return loginActivity;
    }

    public LoginPresenter(Activity context) {
        super(context);
        loginActivity = (LoginActivity) context;
        loginDataManager = new LoginHandler(loginActivity);
        dialogHelper = ACache.get(context);
    }

    /**
     * Stores the password exactly as the caller supplied it and runs ACTION_LOGIN with an empty
     * parameter map.
     */
    public void login(String name, String password) {
        HashMap<String,Object> params = new HashMap<>() ;
        userName = name;
        passwordMd5 = password;
        execute(ACTION_LOGIN, params);
    }

    @Override
    public Object doInBackground(int action, Map<String, Object> params) throws Exception {
        switch (action) {
            case ACTION_PREPARE:
                // The button is disabled first, so it cannot be pressed again while the request is
                // running.
                loginActivity.runOnUiThread(new DisableButtonRunnable(this));
                userName = loginActivity.getUserName();
                passwordMd5 =  EncryptUtils.encryptMD5ToString(loginActivity.getPassword());
                params.put("userID", userName);
                params.put("userPass", passwordMd5);
                Log.e("111111", userName);
                return ExamApi.requestLogin(userName, passwordMd5);
            case ACTION_LOGIN:
                return ExamApi.requestLogin(userName, passwordMd5);
            default:
        }
        // Any other action code falls through to the base implementation's single-argument
        // doInBackground.
        return super.doInBackground(action);
    }

    /**
     * Validates the form before starting a request. An empty name or password, or a password
     * shorter than 6 characters, keeps the button disabled. Otherwise it enables the button and
     * starts ACTION_PREPARE; for example, a 5-character password never triggers a request.
     */
    @Override
    public void onLoginSuccess() {
        Button login = loginActivity.getLoginButton();
        String password = loginActivity.getPassword();
        if (StringUtils.isEmpty(loginActivity.getUserName()) || StringUtils.isEmpty(password)) {
            login.setEnabled(false);
        } else if (password.length() < 6) {
            login.setEnabled(false);
        } else {
            login.setEnabled(true);
            execute(ACTION_PREPARE, new HashMap<>());
        }
    }

    @Override
    public void onFailure(int action, int errCode, Object msgObj) {
        // Only prepare failures re-enable the button; a failed ACTION_LOGIN leaves it unchanged.
        if (action == ACTION_PREPARE) {
            Logger.e("联网失败请检查网络" , new Object[0]);
            loginActivity.getLoginButton().setEnabled(true);
        }
    }

    @Override
    public void onSuccess(int action, Object msgObj, Map<String, Object> params) {
        if (action == ACTION_PREPARE || action == ACTION_LOGIN) {
            // A null body shows an error message and closes the login screen.
            if (msgObj == null){
                loginActivity.showMessage("请求到的数据有问题");//回调的数据有问题弹框
                loginActivity.finish();
                return;
            }
            String json = (String) msgObj;
            Logger.e(json, new Object[0]);
            // login must parse the response before getLoginUser reads it, so the user object
            // reflects this reply.
            loginDataManager.login(json, userName, passwordMd5);
            Timber.d("---666");
            UserLoginBean user = loginDataManager.getLoginUser();
            Timber.d("---888");
            if (user.getStatus() == 200 && user.getData() != null) {
                Timber.d("---777");
                loginActivity.showMessage("登录成功");
                // A successful reply containing appEName opens MainActivity; any other successful
                // reply opens TypeJobActivity. Both branches finish the login screen.
                if (json.contains("appEName")) {
                    Intent intent = new Intent(loginActivity, MainActivity.class);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                } else {
                    Timber.d("---999");
                    Intent intent = new Intent();
                    intent.setClass(loginActivity, TypeJobActivity.class);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                }
            } else if (user.getStatus() == 408) {
                Timber.d("---000");
                loginActivity.getLoginButton().setEnabled(true);
                loginActivity.showMessage("系统维护");
            } else if (user.getStatus() == 201) {
                Timber.d("---121212");
                loginActivity.getLoginButton().setEnabled(true);
                String msg = user.getMsg();
                Toast toast = Toast.makeText(loginActivity, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                loginActivity.getLoginButton().setEnabled(true);
            }
        }
    }
}
