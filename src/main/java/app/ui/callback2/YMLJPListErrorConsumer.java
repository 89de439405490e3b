package app.ui.callback2;

import io.reactivex.functions.Consumer;

/**
 * A failed YMLJP list request is only printed; the player keeps its current list.
 */
public class YMLJPListErrorConsumer implements Consumer<Throwable> {
    public final VideoPlaybackPresenter presenter;

    public YMLJPListErrorConsumer(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
