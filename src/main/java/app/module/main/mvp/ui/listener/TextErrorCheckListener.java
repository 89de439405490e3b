/*
 * Restyles the typo checkbox on the feedback screen each time it is toggled. Checking it makes the
 * box blue with white text and also makes the submit button blue.
 */
package app.module.main.mvp.ui.listener;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

/**
 * “有错别字”勾选框：选中时它和提交按钮变蓝；取消时恢复灰色。
 */
public class TextErrorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public TextErrorCheckListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorTextBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorTextBox.setTextColor(Color.parseColor("#FFFFFF"));
            // Each of the four feedback boxes repeats this line, so the button turns blue when any
            // one of them is checked.
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // Unchecking returns only this box to the grey outline and #999999 text. This branch
            // leaves the submit button's background as it was.
            activity.errorTextBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorTextBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
