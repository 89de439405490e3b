/*
 * A group-click listener for an ExpandableListView that stops a tapped group from expanding or
 * collapsing.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

public class UserBuyGroupClickListener implements ExpandableListView.OnGroupClickListener{
    public final UserBuyPresenter presenter;

    public UserBuyGroupClickListener(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View headerView, int groupPosition, long id) {
        // Returning true marks the click as handled, so the list skips its default expand and
        // collapse toggle.
        return true;
    }
}
