/*
 * Click listener that holds a dialog controller and takes no action when its view is clicked.
 */
package app.dialog;

import android.view.View;

public class BlankClickListener implements View.OnClickListener {

    public final DialogUtil controller;

    public BlankClickListener(DialogUtil controller) {
        this.controller = controller;

    }

    @Override
    public void onClick(View v) {
    }
}
