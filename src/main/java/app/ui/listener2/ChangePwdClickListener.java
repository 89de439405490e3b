/*
 * Starts the password-change screen from the profile screen with a plain intent that carries no
 * extras and expects no result.
 */
package app.ui.listener2;

import android.view.View;
import android.content.Intent;
import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class ChangePwdClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context for the intent and as the caller of startActivity.
     */
    public final Personal_informationActivity activity;

    public ChangePwdClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the password-change screen.
     */
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ChangePwdActivity.class));
    }
}
