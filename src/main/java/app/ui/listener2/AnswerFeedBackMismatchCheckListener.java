/*
 * Restyles errorNoBox when its checked state changes. Checking it turns the box blue with white
 * text and also turns the submit button blue.
 */
package app.ui.listener2;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackMismatchCheckListener implements CompoundButton.OnCheckedChangeListener{
    public final AnswerFeedBackActivity activity;

    public AnswerFeedBackMismatchCheckListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorNoBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorNoBox.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground((activity.getDrawable(R.drawable.round_blue_two_sp)));
        } else if (activity.errorCheckBox.isChecked() || activity.errorTextBox.isChecked() ||
                activity.errorRepeatBox.isChecked() || activity.errorImageBox.isChecked() ||
                activity.errorOtherBox.isChecked()) {
            // Unchecking greys the box out again only while at least one of the other five boxes
            // stays checked; if none is, nothing changes here. The submit button is never reset by
            // this listener.
            activity.errorNoBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorNoBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
