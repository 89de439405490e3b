/*
 * When the "other error" checkbox changes, this restyles the activity's errorOtherBox and commit
 * button. Checking it sets the blue round background and white text on the box, turns the commit
 * button blue and redraws the adapter's list.
 */
package app.ui.listener2;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public AnswerCheckedChangeListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorOtherBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorOtherBox.setTextColor(Color.parseColor("#FFFFFF"));
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            // The list is refreshed only on the checked path; unchecking changes the box's styling
            // and nothing else.
            AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            // Unchecking restores the grey styling; the commit button stays blue.
            activity.errorOtherBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorOtherBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
