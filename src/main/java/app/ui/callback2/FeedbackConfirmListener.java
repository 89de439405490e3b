package app.ui.callback2;

import android.view.View;

/**
 * Confirm on the thank-you dialog after a report is sent closes the feedback screen.
 */
public class FeedbackConfirmListener implements View.OnClickListener {

    public final FeedbackSubmitObserver observer;

    public FeedbackConfirmListener(FeedbackSubmitObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        AnswerFeedbackPresenter.getActivity(observer.presenter).finish();
    }
}
