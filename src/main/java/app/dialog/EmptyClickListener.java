/*
 * Click listener built around a dialog controller whose click handler is empty, so a click
 * performs no action.
 */
package app.dialog;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    public final DialogUtil controller;

    public EmptyClickListener(DialogUtil controller) {
        this.controller = controller;

    }

    @Override
    public void onClick(View v) {
    }
}
