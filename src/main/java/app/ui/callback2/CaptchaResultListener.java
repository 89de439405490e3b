/*
 * Reacts to captcha results for a QuickLoginPresenter. A non-empty validate token is saved on the
 * presenter and a RefreshRunnable is posted to the UI thread. Errors and empty tokens only show a
 * long toast, and cancel and ready events are ignored.
 */
package app.ui.callback2;

import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.netease.nis.captcha.CaptchaListener;

public class CaptchaResultListener implements CaptchaListener {

    public final QuickLoginPresenter host;

    public CaptchaResultListener(QuickLoginPresenter host) {
        this.host = host;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String s) {
        // The error text from the captcha library is appended to the toast message as is.
        Toast.makeText(host.activity, "验证出错" + s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onValidate(String result, String validate, String message) {

        if (!StringUtils.isEmpty(validate)) {
            //validate码不空，验证成功
            Toast.makeText(host.activity, "验证成功", Toast.LENGTH_LONG).show();
            // The token is stored before the RefreshRunnable is queued, so the presenter already
            // holds it when the refresh runs.
            QuickLoginPresenter.setVerifyCode(host, validate);
            host.activity.runOnUiThread(new RefreshRunnable(this));
        } else {
            //validate码为空，验证失败
            Toast.makeText(host.activity, "验证失败", Toast.LENGTH_LONG).show();
        }
    }

}
