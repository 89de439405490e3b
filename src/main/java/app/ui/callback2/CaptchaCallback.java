/*
 * Receives captcha results for the forgot-password presenter. A non-empty validate token is stored
 * in the presenter together with the trimmed phone number, and the phone button is then turned
 * into a disabled success label. An empty token or a captcha error only shows a toast. onReady and
 * onCancel do nothing.
 */
package app.ui.callback2;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ForgetPwdPresenter;

public class CaptchaCallback implements CaptchaListener {
    public final ForgetPwdPresenter presenter;

    public CaptchaCallback(ForgetPwdPresenter forgetPwdPresenter) {
        this.presenter = forgetPwdPresenter;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onValidate(String result, String validate, String message) {
        // StringUtils.isEmpty treats both null and "" as empty, so either of these takes the
        // failure toast at the end.
        if (!StringUtils.isEmpty(validate)) {
            ForgetPwdPresenter.getActivity(this.presenter).showToast(ForgetPwdPresenter.getActivity(this.presenter).getResources().getString(R.string.forget_pwd_validate_success));
            ForgetPwdPresenter.setValidate(this.presenter, validate);
            // The phone number is read from the input when validation succeeds, so any edit made
            // later is not picked up by this value.
            ForgetPwdPresenter.setTelephone(this.presenter, ForgetPwdPresenter.getActivity(this.presenter).forgetpwdEtPhone.getText().toString().trim());
            // The view changes are posted through runOnUiThread so they run on the UI thread,
            // whichever thread delivers this callback.
            ForgetPwdPresenter.getActivity(this.presenter).runOnUiThread(() -> {
                ForgetPwdPresenter.getActivity(this.presenter).forgetpwdBtnPhone.setTextColor(ContextCompat.getColor(ForgetPwdPresenter.getActivity(this.presenter), R.color.alivc_green));
                ForgetPwdPresenter.getActivity(this.presenter).forgetpwdBtnPhone.setText(ForgetPwdPresenter.getActivity(this.presenter).getResources().getString(R.string.forget_pwd_validate_success));
                // The button is disabled so that a second captcha cannot be started once one has
                // passed.
                ForgetPwdPresenter.getActivity(this.presenter).forgetpwdBtnPhone.setEnabled(false);
            });
            // Returning here stops the error toast below from also appearing after a success.
            return;
        }
        ForgetPwdPresenter.getActivity(this.presenter).showToast(ForgetPwdPresenter.getActivity(this.presenter).getResources().getString(R.string.forget_pwd_validate_error_hint));
    }

    @Override
    public void onError(String message) {
        ForgetPwdPresenter.getActivity(this.presenter).showToast(ForgetPwdPresenter.getActivity(this.presenter).getResources().getString(R.string.forget_pwd_validate_error_hint_two));
    }

    @Override
    public void onCancel() {
    }
}
