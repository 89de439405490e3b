/*
 * Closes the chapter screen: the click reaches the activity through the observer's activity field
 * and SpeakPointChapterPresenter.getActivity, then calls finish on it.
 */
package app.ui.callback2;

import android.view.View;

public class ChapterMenuFinishClickListener implements View.OnClickListener {

    public final ChapterMenuObserver activityObserver;

    public ChapterMenuFinishClickListener(ChapterMenuObserver activityObserver) {
        this.activityObserver = activityObserver;
    }

    @Override
    public void onClick(View v) {
        SpeakPointChapterPresenter.getActivity(activityObserver.activity).finish();
    }
}
