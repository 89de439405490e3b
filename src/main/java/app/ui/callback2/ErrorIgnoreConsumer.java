/*
 * Error handler that accepts any Throwable and does nothing with it. A stream that fails with it
 * ends with no log and no UI change.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

public class ErrorIgnoreConsumer implements Consumer<Throwable> {
    public final VideoMenuListPresenter handlerView;
    public ErrorIgnoreConsumer(VideoMenuListPresenter handlerView) {
        this.handlerView = handlerView;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
