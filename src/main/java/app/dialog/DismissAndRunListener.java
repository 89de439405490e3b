/*
 * Click listener that first dismisses its dialog and then passes the clicked view to a
 * SingleViewCallback.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.ui.callback.SingleViewCallback;

public class DismissAndRunListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final AlertDialog dialog;
    public final SingleViewCallback clickHandler;

    public DismissAndRunListener(DialogUtil dialogUtil, AlertDialog alertDialog, SingleViewCallback onAction) {
        this.owner = dialogUtil;
        this.dialog = alertDialog;
        this.clickHandler = onAction;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the callback runs after the dialog has already been asked to
        // close.
        this.dialog.dismiss();
        this.clickHandler.onViewClick(view);
    }
}
