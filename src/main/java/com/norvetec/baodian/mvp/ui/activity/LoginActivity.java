/*
 * Account-and-password login screen. onCreate builds the LoginPresenter and then attaches watchers
 * to both text boxes and a focus listener to the account box, each given this activity. Taps on
 * the clear icon, the login button and the quick-login text arrive at onViewClicked. getUserName,
 * getPassword and getLoginButton expose the input and the button through LoginViewCallback.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.mvp.contract.LoginContract;
import app.ui.callback2.LoginPresenter;
import app.ui.listener2.LoginAccountFocusListener;
import app.ui.listener2.LoginAccountWatcher;
import app.ui.listener2.LoginPasswordWatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvetec.baodian.R;

//账号密码登录页
public class LoginActivity extends AbstractBaseActivity implements LoginContract.LoginViewCallback {

    @BindView(R.id.login_et_num)
    public EditText userNumEt;
    @BindView(R.id.login_et_pass)
    public EditText passEt;
    @BindView(R.id.login_btn)
    public Button loginBtn;
    @BindView(R.id.login_iv_clean)
    public ImageView cleanIv;

    public LoginPresenter loginPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Static accessor for code that holds only the activity; it returns null until onCreate has
     * run.
     */
    public static LoginPresenter getPresenter(LoginActivity activity) {
        return activity.loginPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the watchers and the focus listener are attached, so
        // getPresenter is non-null by the time any of them fires. Right after super.onCreate the
        // view fields must already be bound, or the calls below fail on null.
        loginPresenter = new LoginPresenter(this);
        userNumEt.addTextChangedListener(new LoginAccountWatcher(this));
        passEt.addTextChangedListener(new LoginPasswordWatcher(this));
        userNumEt.setOnFocusChangeListener(new LoginAccountFocusListener(this));
    }

    @OnClick({R.id.login_iv_clean, R.id.login_btn, R.id.login_tv_quick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_clean:
                // Clearing the Editable in place also notifies LoginAccountWatcher of the change.
                userNumEt.getText().clear();
                break;
            case R.id.login_btn:
                // The login tap goes straight to the presenter's onLoginSuccess, with no input
                // checks in this class.
                loginPresenter.onLoginSuccess();
                break;
            case R.id.login_tv_quick:
                startActivity(new Intent(this, QuickLoginActivity.class));
                break;
        }
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showHint(String hint) {
        userNumEt.setHint(hint);
    }

    @Override
    public Button getLoginButton() {
        return loginBtn;
    }

    @Override
    public String getUserName() {
        return userNumEt.getText().toString();
    }

    @Override
    public String getPassword() {
        return passEt.getText().toString();
    }
}
