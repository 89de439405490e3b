/*
 * Closes the dialog it was given; CityPickerView attaches it to the picker dialog's close view.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.view.View;

public class CityPickerDismissListener implements View.OnClickListener {
    public final CityPickerView presenter;
    public final Dialog dialog;

    public CityPickerDismissListener(CityPickerView presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
