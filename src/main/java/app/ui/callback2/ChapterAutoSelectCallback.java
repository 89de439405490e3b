/*
 * A countdown callback that, when its timer finishes, taps the first row of the level-four chapter
 * list in code and then closes the activity. Ticks are ignored.
 */
package app.ui.callback2;

import app.mirinia.SharedResultFilter;

public class ChapterAutoSelectCallback implements SharedResultFilter {
    public final ChapterPresenter presenter;

    public ChapterAutoSelectCallback(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // performItemClick needs a row view, so one is built from the adapter for position 0. The
        // list must hold at least one row.
        ChapterPresenter.getActivity(presenter).chapterLevelFourList.performItemClick(ChapterPresenter.getActivity(presenter).chapterLevelFourList.getAdapter().getView(0, null, null), 0, ChapterPresenter.getActivity(presenter).chapterLevelFourList.getItemIdAtPosition(0));
        ChapterPresenter.getActivity(presenter).finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
