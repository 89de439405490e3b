/*
 * Hands a tap on the commit button to the profile screen's presenter, which sends the edited
 * profile; the listener holds no state beyond its activity.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class CommitClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public CommitClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the edited profile to the server.
     */
    @Override
    public void onClick(View view) {
        Personal_informationActivity.getPresenter(activity).commit();
    }
}
