/*
 * Opens SchoolSeckendActivity for a tapped child row of the expandable list. It passes that
 * child's content list, taken from the SchoolBean held since construction, and then closes the
 * current activity.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.entity.SchoolBean;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

import java.io.Serializable;

public class UserXinXiChildClickListener implements ExpandableListView.OnChildClickListener {
    public final UserXinXiActivity activity;
    public final SchoolBean bean;

    public UserXinXiChildClickListener(UserXinXiActivity activity, SchoolBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        Intent intent = new Intent(activity, SchoolSeckendActivity.class);

        intent.putExtra("ListName", "School");
        // groupPosition and childPosition index straight into bean.getData() and
        // getGroupContent(), so the bean must match the adapter's rows; the cast selects the
        // Serializable overload of putExtra.
        intent.putExtra("nameSchool", (Serializable) bean.getData().get(groupPosition).getGroupContent().get(childPosition).getChildContentList());
        activity.startActivity(intent);
        
        // Finishing right after startActivity takes this screen off the back stack, and returning
        // true marks the child click as handled.
        activity.finish();

        return true;
    }
}
