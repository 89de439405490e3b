package app.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed WeChat signature request is only logged; no payment is sent.
 */
public class SignatureErrorConsumer implements Consumer<Throwable> {
    public final BuyDetailsPresenter presenter;

    public SignatureErrorConsumer(BuyDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Timber.d("签名失败    " + throwable.toString());
    }
}
