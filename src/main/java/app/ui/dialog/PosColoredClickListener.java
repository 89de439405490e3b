/*
 * Click handler for the colored positive button: the caller's listener runs first, then the
 * builder's dialog is dismissed, so each click closes it.
 */
package app.ui.dialog;

import android.view.View;

public class PosColoredClickListener implements View.OnClickListener {
    public final AlertDialogBuilder dialog;
    public final View.OnClickListener listener;

    public PosColoredClickListener(AlertDialogBuilder dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        AlertDialogBuilder.getDialog(dialog).dismiss();
    }
}
