/*
 * Consumes every group click on the list by returning true, so the ExpandableListView does not
 * expand or collapse a group when it is tapped.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

public class UserXinXiGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final UserXinXiActivity activity;

    public UserXinXiGroupClickListener(UserXinXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        return true;
    }
}
