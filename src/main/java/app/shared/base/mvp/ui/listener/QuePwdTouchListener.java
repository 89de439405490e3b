/*
 * Checks the new-password field each time the confirm-password field is touched. It writes an
 * error into the activity's error text, or clears the error when the trimmed length is 6 to 20.
 */
package app.shared.base.mvp.ui.listener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;

public class QuePwdTouchListener implements View.OnTouchListener {
    private final ChangePwdActivity activity;

    public QuePwdTouchListener(ChangePwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping the confirm field checks the new password as NewPwdTouchListener does; the two
     * entries are compared on submit.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Spaces are trimmed before counting, so " abc123 " counts as 6 characters and passes.
        String newPwd = activity.newPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            activity.errorText.setText("*新密码为空");
        } else if (newPwd.length() < 6 || newPwd.length() > 20) {
            activity.errorText.setText("*密码必须是6-20个字符");
        } else {
            activity.errorText.setText("");
        }
        // Returning false leaves the touch unconsumed, so the field still handles it as usual.
        return false;
    }
}
