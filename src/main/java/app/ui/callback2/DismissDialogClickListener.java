/*
 * Click handler that dismisses the dialog given at construction and does nothing else, leaving the
 * presenter untouched.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    public final ChapterPresenter presenter;
    public final AlertDialog dialog;

    public DismissDialogClickListener(ChapterPresenter presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
