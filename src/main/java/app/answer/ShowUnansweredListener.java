/*
 * Handles the "view unanswered" button of AnswerSubmitHelper.submitPlanExam's dialog by opening
 * Answer_interface_Activity for a result with request code 100. It passes the shared current
 * position as CurrentItem and NoAnswer as TYPEDATA.
 */
package app.answer;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

public class ShowUnansweredListener implements View.OnClickListener {

    public final AnswerSubmitHelper helper;
    public final AnswerPageActivity activity;

    public ShowUnansweredListener(AnswerSubmitHelper helper, AnswerPageActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Answer_interface_Activity.class);
        // The position is read at click time rather than when the dialog was created.
        intent.putExtra("CurrentItem", QuestionBankBean.getInstance().getCurrentId());
        intent.putExtra("TYPEDATA", "NoAnswer");
        activity.startActivityForResult(intent, 100);
    }
}
