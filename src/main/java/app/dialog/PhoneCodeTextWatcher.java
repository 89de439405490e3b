/*
 * Moves each piece of text typed into PhoneCode's edit text into its code list, so the edit text
 * itself stays empty.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvetec.baodian.mvp.ui.views.PhoneCode;

public class PhoneCodeTextWatcher implements TextWatcher {
    public final PhoneCode phoneCode;

    public PhoneCodeTextWatcher(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (null != s && s.length() > 0) {
            // Clearing the text re-enters afterTextChanged with an empty Editable, and the length
            // check stops that second pass. Once six codes are held, new input is cleared and
            // dropped.
            PhoneCode.getEditText(phoneCode).setText("");
            if (PhoneCode.getCodes(phoneCode).size() < 6) {
                PhoneCode.getCodes(phoneCode).add(s.toString());
                PhoneCode.showCode(phoneCode);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
