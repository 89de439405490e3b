package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class QqClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public QqClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * The QQ number is typed in place; a tap only shows the commit button.
     */
    @Override
    public void onClick(View view) {
        activity.commitInformation.setVisibility(View.VISIBLE);
    }
}
