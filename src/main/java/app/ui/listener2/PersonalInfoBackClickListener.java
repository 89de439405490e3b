/*
 * Closes the profile screen when the back control is tapped, calling finish directly without
 * setting a result or asking the presenter anything.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class PersonalInfoBackClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoBackClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves the profile screen; edits not yet committed are dropped.
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
