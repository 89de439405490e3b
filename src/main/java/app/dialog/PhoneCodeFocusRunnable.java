/*
 * Asks the input method manager obtained from PhoneCode to show the soft keyboard for PhoneCode's
 * edit text, passing flags 0.
 */
package app.dialog;

import com.norvetec.baodian.mvp.ui.views.PhoneCode;

public class PhoneCodeFocusRunnable implements Runnable {
    public final PhoneCode phoneCode;

    public PhoneCodeFocusRunnable(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void run() {
        PhoneCode.getInputManager(phoneCode).showSoftInput(PhoneCode.getEditText(phoneCode), 0);
    }
}
