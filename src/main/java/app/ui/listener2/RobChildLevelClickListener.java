/*
 * Click handler that gets RobChild_Level_Activity's presenter through the static getPresenter
 * accessor and asks it to run returnResult.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

public class RobChildLevelClickListener implements View.OnClickListener {


    private final RobChild_Level_Activity activity;

    public RobChildLevelClickListener(RobChild_Level_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        RobChild_Level_Activity.getPresenter(activity).returnResult();
    }
}
