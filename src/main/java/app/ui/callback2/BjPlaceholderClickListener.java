/*
 * Click listener holding a BjPresenter; its onClick body is empty, so clicks have no effect.
 */
package app.ui.callback2;

import android.view.View;

public class BjPlaceholderClickListener implements View.OnClickListener {
    public final BjPresenter presenter;

    public BjPlaceholderClickListener(BjPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

    }
}
