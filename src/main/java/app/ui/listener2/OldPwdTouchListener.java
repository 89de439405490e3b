/*
 * Touch handler that checks the old-password field and makes newPwd focusable. A trimmed length of
 * 6 to 20 clears the error label; any other length sets a length message, and an empty field sets
 * an empty-field message.
 */
package app.ui.listener2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

public class OldPwdTouchListener implements View.OnTouchListener {

    private final ChangePwdActivity activity;

    public OldPwdTouchListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        activity.newPwd.setFocusable(true);
        activity.newPwd.setFocusableInTouchMode(true);
        if (!TextUtils.isEmpty(activity.oldPwd.getText().toString().trim())) {
            String oldPwd = activity.oldPwd.getText().toString().trim();
            // For example, "abc12" is 5 characters and gets the length message, while "abc123"
            // clears the label.
            if (oldPwd.length() >= 6 && oldPwd.length() <= 20) {
                activity.errorText.setText("");
            } else {
                activity.errorText.setText("*密码必须是6-20个字符");
            }
        } else {
            activity.errorText.setText("*原始密码为空");
        }
        // Returning false lets the view still process the touch itself.
        return false;
    }
}
