/*
 * Click listener that forwards each click to a ViewCheckCallback, pairing the clicked view with
 * the CheckBox fixed at construction.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import app.ui.callback.ViewCheckCallback;

public class CheckBoxClickListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final ViewCheckCallback checkHandler;
    public final CheckBox checkBox;

    public CheckBoxClickListener(DialogUtil dialogUtil, ViewCheckCallback viewCheckCallback, CheckBox box) {
        this.owner = dialogUtil;
        this.checkHandler = viewCheckCallback;
        this.checkBox = box;
    }

    @Override
    public void onClick(View view) {
        // The view passed is the clicked one rather than a stored view, so one listener can serve
        // several views that share this check box.
        this.checkHandler.onViewCheck(view, this.checkBox);
    }
}
