package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class NameClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public NameClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * The nickname is typed in place; a tap only shows the commit button.
     */
    @Override
    public void onClick(View view) {
        activity.commitInformation.setVisibility(View.VISIBLE);
    }
}
