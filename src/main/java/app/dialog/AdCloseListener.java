/*
 * On click, dismisses the held AlertDialog first and then hands the clicked view to a
 * SingleViewCallback, so the callback runs once the dialog is already closing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.ui.callback.SingleViewCallback;

public class AdCloseListener implements View.OnClickListener {
    public final DialogUtil outer;
    public final AlertDialog dialog;
    public final SingleViewCallback listener;

    public AdCloseListener(DialogUtil outer, AlertDialog dialog, SingleViewCallback listener) {
        this.outer = outer;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onViewClick(view);
    }
}
