/*
 * Click listener that closes the supplied activity by calling finish on it for every click,
 * keeping the dialog controller alongside it.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DismissActivityListener implements View.OnClickListener {

    public final DialogUtil controller;

    public final Activity activity;

    public DismissActivityListener(DialogUtil controller, Activity activity) {

        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
