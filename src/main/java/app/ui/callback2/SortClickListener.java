package app.ui.callback2;

import android.view.View;

/**
 * The sort button opens the newest/oldest popup under itself.
 */
public class SortClickListener implements View.OnClickListener {
    public final MistakeListPresenter presenter;

    public SortClickListener(MistakeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MistakeListPresenter.showSortPopup(presenter, v);
    }
}
