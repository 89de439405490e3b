package app.ui.callback2;

import io.reactivex.functions.Consumer;

/**
 * Logs every error; the stream then ends without a user message.
 */
public class VideoMenuListErrorConsumer implements Consumer<Throwable> {
    public final VideoMenuListPresenter presenter;

    public VideoMenuListErrorConsumer(VideoMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
