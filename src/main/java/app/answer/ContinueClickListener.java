/*
 * Handles the Continue button of the unanswered-questions dialog by submitting the partial sheet.
 * The activity first runs prepareSubmit, then the helper grades every page and opens the result
 * card.
 */
package app.answer;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class ContinueClickListener implements View.OnClickListener {

    public final AnswerSubmitHelper helper;
    public final AnswerPageActivity activity;

    public ContinueClickListener(AnswerSubmitHelper helper, AnswerPageActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.prepareSubmit();
        helper.submitAndShowResult(activity);
    }
}
