/*
 * Click listener that dismisses the AlertDialog passed to its constructor whenever a view it is
 * attached to is clicked.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final AlertDialog dialog;

    public CancelDialogListener(DialogUtil dialogUtil, AlertDialog alertDialog) {
        this.owner = dialogUtil;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
