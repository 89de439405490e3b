package app.ui.listener2;

import android.view.View;
import android.content.Intent;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class SchoolClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public SchoolClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the school list; the choice comes back through the intent (see onRestart).
     */
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, UserXinXiActivity.class));
    }
}
