/*
 * Rx error consumer that drops every throwable, so a subscription that uses it neither logs nor
 * reports a failure.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class IgnoreErrorConsumer implements Consumer<Throwable> {
    public final VideoPlaybackPresenter presenter;

    public IgnoreErrorConsumer(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
