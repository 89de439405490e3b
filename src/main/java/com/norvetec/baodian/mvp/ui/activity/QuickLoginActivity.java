/*
 * Logs in by phone number and verification code. getLayoutId names the layout for
 * AbstractBaseActivity. The fields are used right after super.onCreate, so they must already be
 * bound when it returns. onCreate creates QuickLoginPresenter and attaches a text watcher to the
 * phone field, an input listener to the code boxes and click consumers to the two agreement links.
 * onViewClicked clears the field, requests a code, switches to LoginActivity or leaves.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callback2.AgreementConsumer;
import app.ui.callback2.ConcealAgreementConsumer;
import app.ui.callback2.QuickLoginPresenter;
import app.ui.listener2.PhoneNumberTextWatcher;
import app.ui.listener2.QuickLoginCodeListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.view.RxView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

//验证码登录页
public class QuickLoginActivity extends AbstractBaseActivity {

    @BindView(R.id.qlogin_et_phone)
    public EditText phoneEt;
    @BindView(R.id.qlogin_iv_clean)
    public ImageView cleanIv;
    @BindView(R.id.qlogin_btn_check)
    public Button checkLoginBtn;
    @BindView(R.id.qlogin_btn_code)
    public Button getLoginCodeBtn;
    @BindView(R.id.qlogin_phone_code)
    public PhoneCode phoneCode;
    @BindView(R.id.qlogin_tv_agreement)
    public TextView agreementTv;
    @BindView(R.id.qlogin_tv_conceal)
    public TextView concealTv;

    public QuickLoginPresenter quickLoginPresenter;
    public String verificationCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    /**
     * Lets code that holds only the activity reach its presenter. It returns null before onCreate
     * has run.
     */
    public static QuickLoginPresenter getPresenter(QuickLoginActivity activity) {
        return activity.quickLoginPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the agreement consumers are built, since each one is
        // given it.
        quickLoginPresenter = new QuickLoginPresenter(this);
        phoneEt.addTextChangedListener(new PhoneNumberTextWatcher(this));
        phoneCode.setOnInputListener(new QuickLoginCodeListener(this));
        // RxView.clicks emits one item per click, and each item goes to the consumer holding the
        // presenter.
        RxView.clicks(agreementTv).subscribe(new AgreementConsumer(quickLoginPresenter));
        RxView.clicks(concealTv).subscribe(new ConcealAgreementConsumer(quickLoginPresenter));
    }

    public void setVerificationCode(String code) {
        verificationCode = code;
    }

    @OnClick({R.id.qlogin_iv_clean, R.id.qlogin_btn_check, R.id.qlogin_btn_code, R.id.qlogin_tv_pass, R.id.qlogin_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qlogin_iv_clean:
                // Clears the text in place, so the phone text watcher sees the change.
                phoneEt.getText().clear();
                break;
            case R.id.qlogin_btn_check:
            // Both ids share one branch, so the resend button repeats the request with whatever
            // phone text is current.
            case R.id.qlogin_btn_code:
                // The code is sent, then the resend button replaces the check button and the code
                // boxes take the keyboard.
                quickLoginPresenter.getLoginCode(phoneEt.getText().toString());
                checkLoginBtn.setVisibility(View.GONE);
                getLoginCodeBtn.setVisibility(View.VISIBLE);
                phoneCode.setVisibility(View.VISIBLE);
                // Clearing before showing drops digits left from an earlier code.
                phoneCode.clear();
                phoneCode.showSoftInput();
                break;
            case R.id.qlogin_tv_pass:
                startActivity(new Intent(this, LoginActivity.class));
                // finish follows the start so that back from LoginActivity does not return to this
                // page.
                finish();
                break;
            case R.id.qlogin_iv_back:
                // Ids not listed here fall through the switch and do nothing.
                finish();
                break;
        }
    }
}
