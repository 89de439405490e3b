/*
 * Restyles errorRepeatBox when its checked state changes. Checking it turns the box blue with
 * white text and also turns the submit button blue.
 */
package app.ui.listener2;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackRepeatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public AnswerFeedBackRepeatCheckListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorRepeatBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorRepeatBox.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground((activity.getDrawable(R.drawable.round_blue_two_sp)));
        } else if (activity.errorCheckBox.isChecked() || activity.errorTextBox.isChecked() ||
                activity.errorNoBox.isChecked() || activity.errorImageBox.isChecked() ||
                activity.errorOtherBox.isChecked()) {
            // Unchecking restores the grey style only while one of the other five boxes is still
            // checked; when none is, this method changes nothing. The submit button is never set
            // back here.
            activity.errorRepeatBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorRepeatBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
