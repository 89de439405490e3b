/*
 * Turns a delete key press into removing the last entered code from PhoneCode and redrawing the
 * codes.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.views.PhoneCode;

public class PhoneCodeKeyListener implements View.OnKeyListener {
    public final PhoneCode phoneCode;

    public PhoneCodeKeyListener(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only ACTION_DOWN with at least one code is consumed; the matching ACTION_UP and
                // deletes on an empty list return false and pass on. For example, codes [1, 2, 3]
                // become [1, 2].
                if (PhoneCode.getCodes(phoneCode).size() > 0) {
                    PhoneCode.getCodes(phoneCode).remove(PhoneCode.getCodes(phoneCode).size() - 1);
                    PhoneCode.showCode(phoneCode);
                    return true;
                }
            }
        }
        return false;
    }
}
