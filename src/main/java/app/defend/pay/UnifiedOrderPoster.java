/*
 * Adds the signature to the unified order parameters, converts them to XML and posts them to the
 * WeChat Pay unified order API, emitting the raw reply for PrepayIdParser.
 */
package app.defend.pay;

import app.pay.PaySigner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 将封装请求提交到微信服务器
 */
public class UnifiedOrderPoster implements Function<String,ObservableSource<ResponseBody>> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;
    /**
     * 统一支付 API 所需要的参数(不包括签名)
     */
    public final Map params;

    public UnifiedOrderPoster(DefendPresenter p,Map params){

        this.presenter = p;
        this.params = params;
    }

    @Override
    public ObservableSource<ResponseBody> apply(String sign) throws Exception {

        // Mutates the map handed in by createAppPayRequest in place; sign is added only after
        // signing, so it is not part of the signed content.
        params.put("sign", sign);

        // AgentNo went to the sign endpoint with the other parameters and is removed here, so it
        // is absent from the XML order.
        params.remove("AgentNo");

        final String requestPayload = PaySigner.toXml(params);

        Map<String,String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-type", "application/json");

        Observable<ResponseBody> order =
                presenter.getCurrentUser()
                        .getWeiXinProder("https://api.mch.weixin.qq.com/pay/unifiedorder",
                                requestPayload, headers)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        return order;
    }
}
