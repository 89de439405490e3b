/*
 * Click listener that calls finish on the stored activity for every click on the view it is
 * attached to.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class FinishActivityListener implements View.OnClickListener {

    public final DialogUtil controller;
    public final Activity activity;

    public FinishActivityListener(DialogUtil controller, Activity activity) {
        this.controller = controller;

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
