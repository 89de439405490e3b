/*
 * Forwards a click to a ViewCheckCallback, passing the clicked view together with the CheckBox
 * captured at construction, so the callback receives that box as well.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;

import app.ui.callback.ViewCheckCallback;

public class AdCheckBoxListener implements View.OnClickListener {
    public final DialogUtil outer;
    public final ViewCheckCallback listener;
    public final CheckBox checkBox;

    public AdCheckBoxListener(DialogUtil outer, ViewCheckCallback listener, CheckBox checkBox) {
        this.outer = outer;
        this.listener = listener;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        listener.onViewCheck(view, checkBox);
    }
}
