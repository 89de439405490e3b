/*
 * Error consumer for the chapter presenter's streams that ignores every throwable, so failures
 * leave the screen unchanged.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class SilentErrorConsumer implements Consumer<Throwable> {
    public final ChapterPresenter presenter;

    public SilentErrorConsumer(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
