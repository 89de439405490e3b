package app.presenter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Takes the signature for the WeChat order and sends the payment request with the same prepay id,
 * nonce and timestamp that were signed. Status must come as the string "1" or "200".
 */
public class WechatPayConsumer implements Consumer<Map> {
    public final BuyDetailsPresenter presenter;
    public final String prepayId;
    public final String nonceStr;
    public final String timeStamp;

    public WechatPayConsumer(BuyDetailsPresenter presenter, String prepayId, String nonceStr, String timeStamp) {
        this.presenter = presenter;
        this.prepayId = prepayId;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
    }

    @Override
    public void accept(Map map) throws Exception {
        Object status = map.get("Status");
        if (map.containsKey("Data") && ("1".equals(status) || "200".equals(status))) {
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
            payReq.prepayId = prepayId;
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = nonceStr;
            payReq.timeStamp = timeStamp;
            payReq.sign = (String) map.get("Data");
            IWXAPI wxApi = WXAPIFactory.createWXAPI(BuyDetailsPresenter.getActivity(presenter), "YOUR_WECHAT_APP_ID", false);
            wxApi.sendReq(payReq);
        }
    }
}
