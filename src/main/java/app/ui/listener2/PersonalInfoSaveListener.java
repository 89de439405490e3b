/*
 * Click listener on the personal information screen that asks the activity's presenter to save.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class PersonalInfoSaveListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public PersonalInfoSaveListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The presenter is fetched through the activity's static accessor on each click.
        Personal_informationActivity.getPresenter(activity).save();
    }
}
