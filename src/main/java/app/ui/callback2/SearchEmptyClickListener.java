/*
 * Click listener tied to a SearchFragment whose onClick body is empty, so a click changes nothing.
 */
package app.ui.callback2;

import android.view.View;

public class SearchEmptyClickListener implements View.OnClickListener {
    public final SearchFragment presenter;

    public SearchEmptyClickListener(SearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

    }
}
