/*
 * Click listener that forwards every click straight to a SingleViewCallback with the clicked view;
 * DialogUtil attaches it to the advertisement image area.
 */
package app.dialog;

import android.view.View;

import app.ui.callback.SingleViewCallback;

public class AdClickListener implements View.OnClickListener {
    public final DialogUtil outer;
    public final SingleViewCallback listener;

    public AdClickListener(DialogUtil outer, SingleViewCallback listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onViewClick(view);
    }
}
