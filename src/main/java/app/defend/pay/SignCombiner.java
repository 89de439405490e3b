/*
 * Copies the signature from the sign response's Data entry onto the PayReq built by
 * PrepayRequestBuilder.
 */
package app.defend.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.functions.BiFunction;

import java.util.Map;

/**
 * 封装支付请求
 */
public class SignCombiner implements BiFunction<PayReq,Map,PayReq> {
    /**
     * 页面 presenter
     */
    public final PrepayRequestBuilder presenter;
    public final PayReq prepayRequest;

    public SignCombiner(PrepayRequestBuilder presenter, PayReq prepayReq){
        this.presenter = presenter;
        this.prepayRequest = prepayReq;
    }

    @Override
    public PayReq apply(PayReq request, Map state) throws Exception {

       // The zipped request and prepayRequest are the same instance in PrepayRequestBuilder's use,
       // so either reference would do. A missing Data entry throws and errors the stream.
       if(state.containsKey("Data")){

           String sign = (String)state.get("Data");

           prepayRequest.sign = sign;

           return prepayRequest;

       } else {

           throw new IllegalStateException("Sign response has no Data entry");
       }
    }
}
