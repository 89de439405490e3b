/*
 * Emits the string stored under Data in a sign response, or completes empty when that key is
 * absent.
 */
package app.defend.pay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 请求数据Data字段获取
 */
public class DataFieldMapper implements Function<Map,ObservableSource<String>> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;

    public DataFieldMapper(DefendPresenter presenter){

        this.presenter = presenter;
    }

    @Override
    public ObservableSource<String> apply(Map map) throws Exception {

        if(map.containsKey("Data")){
            // A Data key with a null value makes Observable.just throw, which errors the stream
            // instead of completing it empty.
            String jsonUrl = (String)map.get("Data");
            return Observable.just(jsonUrl);
        } else {
            return Observable.empty();
        }
    }
}
