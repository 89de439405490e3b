/*
 * Closes the NewSwitchSubjectsSeckend screen on a tap by calling finish, with no result set and
 * nothing saved first.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;

public class SeckendBackClickListener implements View.OnClickListener {
    public final NewSwitchSubjectsSeckend activity;

    public SeckendBackClickListener(NewSwitchSubjectsSeckend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
