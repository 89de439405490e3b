/*
 * Click listener that finishes the activity passed at construction whenever clicked, with the
 * dialog controller held in a public field.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class FinishPageListener implements View.OnClickListener {

    public final DialogUtil controller;
    public final Activity activity;

    public FinishPageListener(DialogUtil controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
