package app.ui.callback2;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs the error message with a fixed prefix through Timber.d and does not rethrow.
 */
public class ReadOverErrorConsumer implements Consumer<Throwable> {
    public final ListPresenter presenter;

    public ReadOverErrorConsumer(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Timber.d("--saveReadOverPreacceptsenter--" + throwable.getMessage() + "");
    }
}
