/*
 * Touch handler that checks the new-password field and makes the confirmation field quePwd
 * focusable. The trimmed new password must be 6 to 20 characters long; on success the error label
 * is cleared, otherwise it shows a length message or an empty-field message.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

public class NewPwdTouchListener implements View.OnTouchListener {

    private final ChangePwdActivity activity;

    public NewPwdTouchListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.quePwd.setFocusable(true);
        activity.quePwd.setFocusableInTouchMode(true);
        // Trimming first means input made only of spaces counts as empty.
        if (!TextUtils.isEmpty(activity.newPwd.getText().toString().trim())) {
            String newPwd = activity.newPwd.getText().toString().trim();
            // Both bounds are inclusive: 6 and 20 characters pass, while 5 or 21 characters show
            // the length message.
            if (newPwd.length() >= 6 && newPwd.length() <= 20) {
                activity.errorText.setText("");
            } else {
                activity.errorText.setText("*密码必须是6-20个字符");
            }
        } else {
            activity.errorText.setText("*新密码为空");
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
