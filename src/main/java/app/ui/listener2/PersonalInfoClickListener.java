/*
 * Click listener on the personal information screen that forwards every click to the activity
 * presenter's handleClick.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class PersonalInfoClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The presenter is fetched through the activity's static accessor each time.
        Personal_informationActivity.getPresenter(activity).handleClick();
    }
}
