/*
 * Click handler that closes the dialog of the given AlertDialogBuilder through dismissIfShowing;
 * it also keeps a reference to the MistakeListPresenter it was created for.
 */
package app.ui.callback2;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

public class DialogDismissClickListener implements View.OnClickListener {

    public final MistakeListPresenter owner;
    public final AlertDialogBuilder dialog;

    public DialogDismissClickListener(MistakeListPresenter owner, AlertDialogBuilder dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismissIfShowing();
    }
}
