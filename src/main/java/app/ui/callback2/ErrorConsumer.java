package app.ui.callback2;

import io.reactivex.functions.Consumer;

/**
 * Errors from the list refresh chain are logged; no message reaches the user.
 */
public class ErrorConsumer implements Consumer<Throwable> {

    public final ListPresenter presenter;

    public ErrorConsumer(ListPresenter listPresenter) {
        this.presenter = listPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
