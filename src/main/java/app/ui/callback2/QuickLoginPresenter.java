/*
 * Runs code login for QuickLoginActivity in two steps. getLoginCode stores the phone and asks the
 * server for a code. loginWithCode stores the code and queues ACTION_LOGIN, whose background step
 * posts phone and code and whose onSuccess hands the JSON to LoginHandler. The phone and code
 * fields carry data between these calls, so getLoginCode must run before loginWithCode.
 */
package app.ui.callback2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.presenter.LoginHandler;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录：先给手机号发验证码，输满 6 位后用手机号和验证码登录，结果与账号密码登录相同
 */
public class QuickLoginPresenter extends BaseParamTaskPresenter {
    /**
     * This action code is matched in both doInBackground and onSuccess. Other actions go to the
     * superclass or are ignored.
     */
    public final int ACTION_LOGIN = 1;
    public QuickLoginActivity quickLoginActivity;
    public LoginHandler loginDataManager;
    public String phone;
    public String verifyCode = "";
    public String code;

    public QuickLoginPresenter(Activity activity) {
        super(activity);
        quickLoginActivity = (QuickLoginActivity) activity;
        loginDataManager = new LoginHandler(activity);
    }

    public static void setVerifyCode(QuickLoginPresenter presenter, String verifyCode) {
        presenter.verifyCode = verifyCode;
    }

    /** 发送验证码 */
    public void getLoginCode(String phone) {
        this.phone = phone;
        httpUtils.getRegisterCode(phone, verifyCode, 1, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show(),
                        throwable -> Toast.makeText(activity, "联网失败请检查网络", Toast.LENGTH_SHORT).show());
    }

    public void loginWithCode(String code, int type) {
        this.code = code;
        // The param map is empty because doInBackground reads phone and code from fields.
        execute(ACTION_LOGIN, new HashMap<>());
    }

    @Override
    public Object doInBackground(int action, Map<String, Object> params) throws Exception {
        if (action == ACTION_LOGIN) {
            return ExamApi.post("https://user.service.example/api/user/loginCode", "userID", phone, "code", code);
        }
        return super.doInBackground(action);
    }

    @Override
    public void onSuccess(int action, Object msgObj, Map<String, Object> params) {
        if (action != ACTION_LOGIN || msgObj == null) return;
        String json = (String) msgObj;
        // The password is not known after a code login, so none is cached for auto-login.
        loginDataManager.login(json, phone, "");
        UserLoginBean user = loginDataManager.getLoginUser();
        // A refused code is already shown by LoginHandler.
        if (user.getStatus() == 200 && user.getData() != null) {
            // A response containing "appEName" opens MainActivity and any other opens
            // TypeJobActivity. The login page finishes either way.
            Intent intent = new Intent(activity, json.contains("appEName") ? MainActivity.class : TypeJobActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // On a refused login the code boxes are emptied for another try.
            quickLoginActivity.phoneCode.clear();
        }
    }
}
