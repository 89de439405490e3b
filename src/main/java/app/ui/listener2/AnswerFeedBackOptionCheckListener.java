/*
 * Reacts to the "no correct answer" check box on the answer feedback screen. Checking it stores
 * selected position 1 in the activity, clears every option's selected flag and refreshes the
 * option adapter. Unchecking it stores 0. In both cases the box's background changes to show its
 * state.
 */
package app.ui.listener2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedBackOptionCheckListener implements CompoundButton.OnCheckedChangeListener{
  public final AnswerFeedBackActivity activity;
  public final CheckBox box;

  public AnswerFeedBackOptionCheckListener(AnswerFeedBackActivity activity, CheckBox box) {
    this.activity = activity;
    this.box = box;
  }
  @Override
  public  void onCheckedChanged(CompoundButton CompoundButton, boolean isChecked) {
    if (isChecked) {
      // "no correct answer" checked: clear every selected option
      AnswerFeedBackActivity.setSelectedPosition(activity,1);
      for (int i = 0; i < AnswerFeedBackActivity.getOptions(activity).size(); i++) {
        AnswerFeedBackActivity.getOptions(activity).get(i).setSelected(false);
        // The adapter is told about each change so the option list redraws with every option
        // unselected.
        AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();
      }
      // The highlighted drawable is used while checked, and the plain feedback_answer drawable
      // after unchecking.
      box.setBackground(activity.getDrawable(R.drawable.feedbackxuanzhong));
    } else {
      AnswerFeedBackActivity.setSelectedPosition(activity,0);
      box.setBackground(activity.getDrawable(R.drawable.feedback_answer));
    }

  }
}
