/*
 * Finishes quick login once the PhoneCode view reports a complete code. It hides the soft
 * keyboard, stores the code on QuickLoginActivity, then asks the presenter to log in with it.
 * Clearing the input does nothing.
 */
package app.ui.listener2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.mvp.ui.activity.AbstractBaseActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

public class QuickLoginCodeListener implements PhoneCode.PhoneCodeListener {
    public final QuickLoginActivity activity;

    public QuickLoginCodeListener(QuickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputComplete(String code) {
        // The keyboard is hidden through the activity field inherited from AbstractBaseActivity,
        // reached by a cast.
        KeyboardUtils.hideSoftInput(((AbstractBaseActivity) activity).activity);
        activity.setVerificationCode(code);
        QuickLoginActivity.getPresenter(activity).loginWithCode(code, 0);
    }

    @Override
    public void onInputCleared() {

    }
}
