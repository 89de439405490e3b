/*
 * Click listener that closes the AlertDialogBuilder it was built with by calling dismissIfShowing
 * whenever the view is clicked.
 */
package app.ui.callback2;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

public class DialogDismissListener implements View.OnClickListener{

    public final AlertDialogBuilder dialog;
    public final MistakeListPresenter owner;

    public DialogDismissListener(MistakeListPresenter owner, AlertDialogBuilder dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissIfShowing();
    }

}
