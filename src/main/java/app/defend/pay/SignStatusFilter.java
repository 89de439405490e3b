/*
 * Passes sign responses whose Status parses to 200 or 1, and treats a missing Status as 0; a
 * non-numeric Status throws instead of being dropped.
 */
package app.defend.pay;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 微信支付签名
 */
public class SignStatusFilter implements Predicate<Map> {
    /**
     * 页面 presenter
     */
    public final PrepayRequestBuilder presenter;

    public SignStatusFilter(PrepayRequestBuilder presenter){
        this.presenter = presenter;
    }

    @Override
    public boolean test(Map map) throws Exception {
        int status = 0;

        if(map.containsKey("Status")){
            status = Integer.valueOf((String)map.get("Status"));
        }

        // 成功
        return status == 200 || status == 1;
    }
}
