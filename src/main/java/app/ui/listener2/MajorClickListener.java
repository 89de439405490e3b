/*
 * Routes a tap on the work-post field of the profile screen to the presenter's pickOccupation,
 * which does the choosing; the listener keeps no state.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class MajorClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public MajorClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks the work post (工作岗位).
     */
    @Override
    public void onClick(View view) {
        Personal_informationActivity.getPresenter(activity).pickOccupation();
    }
}
