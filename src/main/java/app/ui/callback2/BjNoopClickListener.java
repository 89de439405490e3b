/*
 * Click listener bound to a BjPresenter whose onClick leaves the click unhandled.
 */
package app.ui.callback2;

import android.view.View;

public class BjNoopClickListener implements View.OnClickListener {
    public final BjPresenter presenter;

    public BjNoopClickListener(BjPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

    }
}
