/*
 * Handles the confirming button of the task-completion dialog. It closes the dialog, marks the
 * task bean finished, redraws the list and reports the task index to the adapter's listener.
 */
package app.chapter.adapter;

import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

public class PlanDialogConfirmListener implements View.OnClickListener {
    public final PlanTaskCompleteListener parent; public final AlertDialogBuilder dialog;
    public PlanDialogConfirmListener(PlanTaskCompleteListener parent, AlertDialogBuilder dialog) { this.parent = parent; this.dialog = dialog; }
    @Override public void onClick(View v) {
        dialog.dismissIfShowing();
        // The flag is set before notifyDataSetChanged so that the redraw already shows the task as
        // finished.
        parent.bean.setFinish(true);
        parent.adapter.notifyDataSetChanged();
        parent.adapter.listener.onTaskFinished(parent.bean.getTaskIndex());
    }
}
