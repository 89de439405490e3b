package app.ui.callback2;

import io.reactivex.functions.Consumer;

/**
 * Logs every error; the stream then ends without a user message.
 */
public class ErrorConsumer2 implements Consumer<Throwable> {
    public final VideoMenuListPresenter presenter;

    public ErrorConsumer2(VideoMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
