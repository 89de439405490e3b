/*
 * Reads the unified order's XML reply and emits its prepay_id for PrepayRequestBuilder.
 */
package app.defend.pay;

import app.pay.PaySigner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 解析统一下单返回的 prepay_id
 */
public class PrepayIdParser implements Function<ResponseBody,ObservableSource<String>> {

    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;

    public PrepayIdParser(DefendPresenter presenter){

        this.presenter = presenter;
    }

    @Override
    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {

        final byte[] serverBytes = responseBody.bytes();

        // The bytes are decoded with the platform default charset before PaySigner parses the XML
        // into a map.
        final Map<String,String> xmlMap = PaySigner.parseXml(new String(serverBytes));

        // Unlike the filters earlier in the chain, an unparseable or empty reply, or one lacking
        // prepay_id, becomes a stream error instead of an empty completion.
        if(xmlMap != null && xmlMap.size() > 0){

            String prepayId = xmlMap.get("prepay_id");

            if(prepayId == null){
                return Observable.error(new IllegalStateException("统一下单未返回 prepay_id"));
            }

            return Observable.just(prepayId);

        } else {
            return Observable.error(new IllegalStateException("统一下单返回为空或无法解析"));
        }
    }
}
