/*
 * Watches the phone number field on the quick-login screen and updates the controls on every edit.
 * A clear icon shows whenever the field has text. The check-login button is enabled, and coloured
 * as primary, only at exactly 11 characters. The check-login button is shown and the get-code
 * button hidden each time.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;

public class PhoneNumberTextWatcher implements TextWatcher{
   public final QuickLoginActivity activity;

  public PhoneNumberTextWatcher(QuickLoginActivity activity) {
    this.activity = activity;
  }
  @Override
  public  void onTextChanged(  CharSequence s
      ,   int start
      ,   int before
      ,   int count) {
    // StringUtils.isEmpty treats null and zero length as empty, so the clear icon hides for both.
    if (!StringUtils.isEmpty(s.toString())) {
      if (s.length() > 0)
        activity.cleanIv.setVisibility(View.VISIBLE);
      else
        activity.cleanIv.setVisibility(View.GONE);
    } else
      activity.cleanIv.setVisibility(View.GONE);
    // login is only enabled for an 11-digit phone number
    if (!StringUtils.isEmpty(s.toString()) && s.length() == 11) {
      // Only a length of exactly 11 enables login: 10 or 12 characters both leave the button
      // disabled and greyed.
      activity.checkLoginBtn.setEnabled(true);
      activity.checkLoginBtn.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    } else {
      activity.checkLoginBtn.setEnabled(false);
      activity.checkLoginBtn.setTextColor(activity.getResources().getColor(R.color.qloginButtonColor));
    }

    // This runs on every edit whatever the length, so typing always brings back the check-login
    // button in place of the get-code button.
    activity.checkLoginBtn.setVisibility(View.VISIBLE);
    activity.getLoginCodeBtn.setVisibility(View.GONE);
  }

  /**
   * These two callbacks are left empty; all handling happens in onTextChanged.
   */
  @Override
  public  void beforeTextChanged(  CharSequence s
      ,   int start
      ,   int count
      ,   int after) {

  }

  @Override
  public  void afterTextChanged(  Editable s) {

  }
}
