package app.ui.callback2;

import io.reactivex.functions.Consumer;

/**
 * Swallows every error, so the stream ends silently with no log.
 */
public class ErrorConsumer2 implements Consumer<Throwable> {
    public final VideoMenuListPresenter presenter;

    public ErrorConsumer2(VideoMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
