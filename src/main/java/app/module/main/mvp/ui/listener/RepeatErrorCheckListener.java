/*
 * Restyles the repeated-question checkbox on the feedback screen each time it is toggled. When
 * checked, the box turns blue with white text and the submit button turns blue as well.
 */
package app.module.main.mvp.ui.listener;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

/**
 * “重复试题”勾选框：选中时它和提交按钮变蓝；取消时恢复灰色。
 */
public class RepeatErrorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public RepeatErrorCheckListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorRepeatBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorRepeatBox.setTextColor(Color.parseColor("#FFFFFF"));
            // Every feedback box sets this same submit button, so it turns blue as soon as any one
            // of them is checked.
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // Unchecking resets only this box to the grey outline with #999999 text. This branch
            // does not touch the submit button's background.
            activity.errorRepeatBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorRepeatBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
