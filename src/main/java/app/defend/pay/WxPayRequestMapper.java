/*
 * Builds the final PayReq after the server signs the prepay fields. It reuses the prepay id, nonce
 * and timestamp that createPrepayPayRequest sent for signing, so the signature matches the
 * request.
 */
package app.defend.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 根据签名结果创建支付请求
 */
public class WxPayRequestMapper implements Function<Map,ObservableSource<PayReq>> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter p;
    /**
     * 预支付id
     */
    public final String prepayId;
    /**
     *  随机字符串
     */
    public final String nonceStr;
    /**
     *  时间戳
     */
    public final String timeStamp;

    public WxPayRequestMapper(DefendPresenter presenter,
                       String prepayId,
                       String nonceStr,
                       String timeStamp){

        this.p = presenter;
        this.prepayId = prepayId;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
    }

    @Override
    public ObservableSource<PayReq> apply(Map map) throws Exception {

        // Data and Status must both be present, and Status must be the string "1" or "200"; a
        // non-String Status makes the cast throw.
        if(map.containsKey("Data") && map.containsKey("Status")){

            String signStatus = (String)map.get("Status");

            if(signStatus != null && signStatus.length() > 0 &&
                    (signStatus.equals("1") || signStatus.equals("200"))){

                String sign = (String)map.get("Data");

                // The returned API object is not kept; the request below is built independently of
                // it.
                WXAPIFactory.createWXAPI(DefendPresenter.getActivity(p), "YOUR_WX_APP_ID", false);

                PayReq request = new PayReq();
                //微信支付分配的商户号
                request.partnerId = "YOUR_WX_MCH_ID";
                //微信开放平台审核通过的应用ID
                request.appId = "YOUR_WX_APP_ID";
                //预支付ID
                request.prepayId= prepayId;
                request.packageValue = "Sign=WXPay";
                //随机字符串
                request.nonceStr= nonceStr;
                //时间戳
                request.timeStamp= timeStamp;
                request.sign=sign;

                return Observable.just(request);
            }
        }

        // Any failed check emits a PayReq with all fields unset instead of an error, so
        // subscribers must inspect the fields.
        return Observable.just(new PayReq());
    }
}
