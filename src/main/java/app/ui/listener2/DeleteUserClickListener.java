/*
 * Routes the delete-account button on the profile screen to the presenter's deleteUser; the
 * listener itself shows nothing and keeps no state of its own.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class DeleteUserClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public DeleteUserClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the presenter to close the account (it confirms first).
     */
    @Override
    public void onClick(View view) {
        Personal_informationActivity.getPresenter(activity).deleteUser();
    }
}
