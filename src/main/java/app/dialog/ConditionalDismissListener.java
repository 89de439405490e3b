/*
 * Click listener whose behaviour is fixed by an integer action code: code 0 dismisses the dialog,
 * and any other code hands the click to a SingleViewCallback.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.ui.callback.SingleViewCallback;

public class ConditionalDismissListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final int action;
    public final AlertDialog dialog;
    public final SingleViewCallback clickHandler;

    public ConditionalDismissListener(DialogUtil dialogUtil, int actionType, AlertDialog alertDialog, SingleViewCallback onThreeButtonAction) {
        this.owner = dialogUtil;
        this.action = actionType;
        this.dialog = alertDialog;
        this.clickHandler = onThreeButtonAction;
    }

    @Override
    public void onClick(View view) {
        // The two paths exclude each other, so a nonzero action leaves the dialog open unless the
        // callback closes it.
        if (this.action == 0) {
            this.dialog.dismiss();
        } else {
            this.clickHandler.onViewClick(view);
        }
    }
}
