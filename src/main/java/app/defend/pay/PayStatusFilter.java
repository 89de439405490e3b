/*
 * Keeps sign responses whose Status string parses to 200 or 1. Example: "1" passes, while a
 * missing Status counts as 0 and is dropped.
 */
package app.defend.pay;

import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * 签名请求状态校验
 */
public class PayStatusFilter implements Predicate<Map> {

    /**
     * 页面 presenter
     */
    public final DefendPresenter p;

    public PayStatusFilter(DefendPresenter presenter){
        this.p = presenter;
    }

    @Override
    public boolean test(Map map) throws Exception {

        int status = 0;

        if(map.containsKey("Status")){
            // A Status that is not a String, or not numeric, throws and errors the stream instead
            // of being filtered out.
            status = Integer.valueOf((String)map.get("Status"));
        }

        return status == 200 || status == 1;
    }
}
