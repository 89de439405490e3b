/*
 * Click listener that ends the supplied activity with finish on each click, keeping the dialog
 * controller it was created with.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class ExitActivityListener implements View.OnClickListener {

    public final DialogUtil controller;
    public final Activity activity;

    public ExitActivityListener(DialogUtil controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
