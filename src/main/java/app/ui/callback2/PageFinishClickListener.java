/*
 * Finishes the result-card activity on click, reaching it through the presenter held by the owning
 * QuestionLoadErrorConsumer.
 */
package app.ui.callback2;

import android.view.View;

public class PageFinishClickListener implements View.OnClickListener {

    public final QuestionLoadErrorConsumer owner;

    public PageFinishClickListener(QuestionLoadErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ResultCardPresenter.getActivity(owner.presenter).finish();
    }
}
