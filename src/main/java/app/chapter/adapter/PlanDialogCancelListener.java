/*
 * Closes the task-completion confirmation dialog and leaves the task unchanged.
 */
package app.chapter.adapter;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

public class PlanDialogCancelListener implements View.OnClickListener {
    public final PlanTaskCompleteListener parent; public final AlertDialogBuilder dialog;
    public PlanDialogCancelListener(PlanTaskCompleteListener parent, AlertDialogBuilder dialog) { this.parent = parent; this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismissIfShowing(); }
}
