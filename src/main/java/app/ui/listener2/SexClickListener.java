/*
 * Routes a tap on the sex field of the profile screen to the presenter's pickSex, which does the
 * choosing; the listener holds only its activity.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class SexClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public SexClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks the sex.
     */
    @Override
    public void onClick(View view) {
        Personal_informationActivity.getPresenter(activity).pickSex();
    }
}
