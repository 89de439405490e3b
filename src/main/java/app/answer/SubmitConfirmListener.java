/*
 * Handles the confirm button of the "all questions done" dialog. It runs the activity's
 * prepareSubmit first, then has the helper grade every page and open the result card.
 */
package app.answer;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class SubmitConfirmListener implements View.OnClickListener {

    public final AnswerSubmitHelper helper;
    public final AnswerPageActivity activity;

    public SubmitConfirmListener(AnswerSubmitHelper helper, AnswerPageActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prepareSubmit();
        helper.submitAndShowResult(activity);
    }
}
