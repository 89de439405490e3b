/*
 * When the image error checkbox changes, this restyles the activity's errorImageBox. Checking it
 * sets the blue round background and white text on the box and turns the commit button blue.
 */
package app.ui.listener2;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public FeedbackCheckedChangeListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorImageBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorImageBox.setTextColor(Color.parseColor("#FFFFFF"));
            // Unlike the other-error listener, this checked path does not refresh the adapter.
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // Unchecking restores the grey styling; the commit button stays blue.
            activity.errorImageBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorImageBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
