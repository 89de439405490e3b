/*
 * Styles errorCheckBox, one of six error-type boxes on the feedback screen, as it is checked or
 * unchecked. Checking it highlights the box and the submit button. Unchecking restores the grey
 * look only under the condition below.
 */
package app.ui.listener2;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class FeedbackOptionFCheckListener implements CompoundButton.OnCheckedChangeListener{
   public final AnswerFeedBackActivity activity;

  public FeedbackOptionFCheckListener(AnswerFeedBackActivity activity) {
    this.activity = activity;
  }
  @Override
  public  void onCheckedChanged(CompoundButton CompoundButton, boolean isChecked) {
    if (isChecked) {
      // Checked state gives a blue background with white text, and the submit button turns blue to
      // show that a feedback type is chosen.
      activity.errorCheckBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
      activity.errorCheckBox.setTextColor(Color.parseColor("#FFFFFF"));
      activity. commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
    }else {
      // The grey look returns only if at least one of the other five error boxes is still checked.
      // If this was the last checked box, the box and the submit button keep their blue styling.
      if (activity.errorTextBox.isChecked()||activity.errorRepeatBox.isChecked()||activity.errorNoBox.isChecked()||activity.errorImageBox.isChecked()||activity.errorOtherBox.isChecked()) {
        activity.errorCheckBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
        activity.errorCheckBox.setTextColor(Color.parseColor("#999999"));
      }
    }
  }
}
