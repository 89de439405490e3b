/*
 * Turns a prepay id into a signed WeChat PayReq. It fills the request with a fresh nonce and
 * timestamp, asks the sign endpoint to sign the same fields, and zips the request with the sign
 * response through SignCombiner.
 */
package app.defend.pay;

import app.pay.PaySigner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建包含支付参数与签名的请求
 */
public class PrepayRequestBuilder implements Function<String,ObservableSource<PayReq>> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;

    public PrepayRequestBuilder(DefendPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<PayReq> apply(String prepayId) throws Exception {

        // An empty id ends the chain without a PayReq.
        if(StringUtils.isEmpty(prepayId)){
            return Observable.empty();
        }

        final PayReq request = new PayReq();

        request.appId = "YOUR_WX_APP_ID";
        //微信支付分配的商户号
        request.partnerId = "YOUR_WX_MCH_ID";
        //预支付ID
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        //随机字符串
        request.nonceStr = PaySigner.createNonceStr();
        //时间戳
        request.timeStamp = String.valueOf(PaySigner.createTimeStamp());

        // The signed map mirrors the request fields under WeChat's lowercase names, plus AgentNo,
        // so any change to a request value must be made in both places.
        Map<String, String> map = new HashMap<>();
        map.put("appid", request.appId);
        map.put("noncestr", request.nonceStr);
        map.put("package", request.packageValue);
        map.put("partnerid", request.partnerId);
        map.put("prepayid", request.prepayId);
        map.put("timestamp", request.timeStamp);
        map.put("AgentNo", "9080");

        Observable<PayReq> state1 = Observable.just(request);

        Observable<Map> state2 = presenter.getCurrentUser().getWeiXinSign("https://pay.example:8878/WxSign.aspx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(new SignStatusFilter(this));

        // When SignStatusFilter drops a failed sign, zip never gets a pair and completes without
        // emitting; otherwise SignCombiner writes the sign onto this same request instance.
        return Observable.zip(state1, state2, new SignCombiner(this, request));
    }
}
