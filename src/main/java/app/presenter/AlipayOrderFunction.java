package app.presenter;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Hands the order string to the Alipay SDK and passes its result map on in Message.obj, with
 * what = 1, as BuyPresenter does for PayResultObserver.
 */
public class AlipayOrderFunction implements Function<String, ObservableSource<Message>> {
    public final BuyDetailsPresenter presenter;

    public AlipayOrderFunction(BuyDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Message> apply(String payParam) throws Exception {
        PayTask alipay = new PayTask(BuyDetailsPresenter.getActivity(presenter));
        Map<String, String> result = alipay.payV2(payParam, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        return Observable.just(msg);
    }
}
