package app.answer;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * "继续" in the plan dialog with unanswered questions: submits the answers, then opens the plan result with the intent built by submitPlanExam.
 */
public class ReturnIntentAltClickListener implements View.OnClickListener {
    public final AnswerSubmitHelper helper;
    public final AnswerPageActivity activity;
    public final Intent intent;

    public ReturnIntentAltClickListener(AnswerSubmitHelper helper, AnswerPageActivity activity, Intent intent) {
        this.helper = helper;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        activity.prepareSubmit();
        activity.startActivity(intent);
    }
}
