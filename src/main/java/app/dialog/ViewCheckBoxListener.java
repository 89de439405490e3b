/*
 * Click listener that ignores the clicked view and calls a ViewCheckCallback with a target View
 * and a CheckBox, both fixed at construction.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import app.ui.callback.ViewCheckCallback;

public class ViewCheckBoxListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final ViewCheckCallback checkHandler;
    public final View view;
    public final CheckBox checkBox;

    public ViewCheckBoxListener(DialogUtil dialogUtil, ViewCheckCallback viewCheckCallback, View targetView, CheckBox box) {
        this.owner = dialogUtil;
        this.checkHandler = viewCheckCallback;
        this.view = targetView;
        this.checkBox = box;
    }

    @Override
    public void onClick(View clickedView) {
        // Using the stored view rather than the clicked one means that every view this listener is
        // attached to reports the same target.
        this.checkHandler.onViewCheck(this.view, this.checkBox);
    }
}
