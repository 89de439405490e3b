/*
 * Error consumer for the video menu stream that swallows every throwable, so a failure produces no
 * message or callback.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class IgnoredErrorConsumer implements Consumer<Throwable> {
    public final VideoMenuListPresenter presenter;

    public IgnoredErrorConsumer(VideoMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
