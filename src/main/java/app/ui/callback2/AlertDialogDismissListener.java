/*
 * Click listener that closes the AlertDialog given at construction, whatever view was clicked; the
 * stored picker dialog is not touched by onClick.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.view.View;

public class AlertDialogDismissListener implements View.OnClickListener {
    public final HeadPickerDialog pickerDialog;
    public final AlertDialog dialog;

    public AlertDialogDismissListener(HeadPickerDialog pickerDialog, AlertDialog dialog) {
        this.pickerDialog = pickerDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
