/*
 * Ties the feedback listener contract to the shared HTTP base presenter, which receives the
 * hosting activity as its context.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.FeedbackContract;

public class ResultSinkPresenter extends HttpUtilsBasePresenter implements FeedbackContract.FeedbackListener {

    public ResultSinkPresenter(Activity generalContext) {
        super(generalContext);
    }

	@Override
	public void submitFeedback(String json) {

	}
}
