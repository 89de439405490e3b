/*
 * Click listener that dismisses its stored AlertDialog on every click and makes no use of the
 * clicked view.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final AlertDialog dialog;

    public DialogDismissListener(DialogUtil dialogUtil, AlertDialog alertDialog) {
        this.owner = dialogUtil;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
