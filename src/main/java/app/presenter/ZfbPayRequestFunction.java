/*
 * Turns an upstream signal into an order request to the pay server. apply ignores the incoming
 * integer, builds the order parameters from the session and the price list, and returns the
 * request Observable for use in a flatMap. The channel and content strings come from the
 * constructor.
 */
package app.presenter;

import app.data.UserSession;

import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Places the order for the chosen class through the pay server; paymentChannel is "weixin" or
 * "alipay_app", and the order carries the protocol / deliver content built by createPayment.
 */
public class ZfbPayRequestFunction implements Function<Integer, ObservableSource<ZfbPayBean>> {
    public final BuyDetailsPresenter presenter;
    public final PriceListBean priceListBean;
    public final String paymentChannel;
    public final String content;
    public final ArrayList<String> contentType;

    public ZfbPayRequestFunction(BuyDetailsPresenter presenter, PriceListBean priceListBean, String paymentChannel, String content, ArrayList<String> contentType) {
        this.presenter = presenter;
        this.priceListBean = priceListBean;
        this.paymentChannel = paymentChannel;
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    public ObservableSource<ZfbPayBean> apply(Integer integer) throws Exception {
        // User ID and guid are read from the session when apply runs, so they belong to whoever is
        // signed in when upstream emits, not when this function was built.
        Map<String, Object> map = new HashMap<>();
        map.put("userID", UserSession.getInstance().getUserID());
        map.put("appID", priceListBean.getAppID());
        map.put("appEName", priceListBean.getAppEName());
        map.put("appVer", priceListBean.getAppVer());
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("payType", paymentChannel);
        // The order type is always "normal"; the price list supplies the app ID, English name and
        // version.
        map.put("type", "normal");
        map.put("content", content);
        map.put("contentType", contentType);
        // The same endpoint is called for every channel value. The request runs on an IO thread
        // and its ZfbPayBean result is delivered on the Android main thread.
        return presenter.getCurrentUser().zfbNormalPay("https://pay.service.example/api/pay/alipay", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
