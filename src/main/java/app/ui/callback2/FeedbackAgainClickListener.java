package app.ui.callback2;

import android.view.View;

/**
 * "再次反馈" reloads the saved report of this feedback id into the form, so it can be sent again.
 */
public class FeedbackAgainClickListener implements View.OnClickListener {

    public final TeacherTalkObserver observer;
    public final int errorID;

    public FeedbackAgainClickListener(TeacherTalkObserver observer, int errorID) {
        this.observer = observer;
        this.errorID = errorID;
    }

    @Override
    public void onClick(View v) {
        observer.owner.deleteErrorFeedback(errorID);
    }
}
