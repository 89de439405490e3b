/*
 * Item-click handler for the school list in SchoolSeckendActivity. It closes UserXinXiActivity
 * through AppManager, stores the tapped school as the schoolData extra on the intent of a running
 * Personal_informationActivity, and finishes the current screen.
 */
package app.ui.listener2;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

import java.util.List;

public class SchoolListItemClickListener implements AdapterView.OnItemClickListener {

    private final SchoolSeckendActivity activity;
    private final List data1;

    public SchoolListItemClickListener(SchoolSeckendActivity activity, List data1) {
        this.activity = activity;
        this.data1 = data1;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AppManager.getAppManager().killActivity(UserXinXiActivity.class);//将信息界面关闭
        // The value goes into the found activity's own getIntent rather than a result, so that
        // activity has to read it from there later. If no such activity is running, the choice is
        // not stored.
        Activity personalInfoActivity = (Personal_informationActivity) AppManager.getAppManager().findActivity(Personal_informationActivity.class);
        if (personalInfoActivity != null) {
            personalInfoActivity.getIntent().putExtra("schoolData", (String) data1.get(i));
        }
        // finish runs whether or not Personal_informationActivity was found.
        activity.finish();
    }
}
