/*
 * Restyles the checkbox for an explanation that does not match the answer each time it is toggled.
 * Checking it gives the box a blue background with white text and also turns the submit button
 * blue.
 */
package app.module.main.mvp.ui.listener;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

/**
 * “解析与答案不符”勾选框：选中时它和提交按钮变蓝；取消时恢复灰色。
 */
public class MismatchErrorCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AnswerFeedBackActivity activity;

    public MismatchErrorCheckListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.errorNoBox.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
            activity.errorNoBox.setTextColor(Color.parseColor("#FFFFFF"));
            // The same submit button is shared with the other three feedback boxes, so checking
            // any one of them makes it blue.
            activity.commitFeedback.setBackground(activity.getDrawable(R.drawable.round_blue_two_sp));
        } else {
            // Unchecking restores only this box to the grey outline and #999999 text. This branch
            // leaves the submit button's background unchanged.
            activity.errorNoBox.setBackground(activity.getDrawable(R.drawable.feedback_answer));
            activity.errorNoBox.setTextColor(Color.parseColor("#999999"));
        }
    }
}
