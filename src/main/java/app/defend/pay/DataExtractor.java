/*
 * Unwraps the data object from the audioparam response when its status is 200; otherwise the
 * stream ends without a value.
 */
package app.defend.pay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * UpPath 数据获取
 */
public class DataExtractor implements Function<Map,ObservableSource<Map>> {
    /**
     * 页面 presenter
     */
    public final DefendPresenter presenter;

    public DataExtractor(DefendPresenter presenter){

        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Map> apply(Map map) throws Exception {

        // The status entry must be a Double such as 200.0; a missing or differently typed value
        // makes the cast throw and errors the stream.
        if((double)map.get("status") == 200)
        {
            map = (Map)map.get("data");

            return Observable.just(map);
        }

        return Observable.empty();
    }
}
