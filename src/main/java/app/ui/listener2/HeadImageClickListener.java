/*
 * Sends a tap on the head image to the profile presenter, which shows the photo menu; no image
 * handling happens in this listener.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class HeadImageClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public HeadImageClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the photo menu for a new head image.
     */
    @Override
    public void onClick(View view) {
        Personal_informationActivity.getPresenter(activity).showMenu();
    }
}
