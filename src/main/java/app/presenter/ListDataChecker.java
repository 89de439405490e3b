/*
 * Emits true only when the response's "data" entry is a list with at least one element. It emits
 * false for a null response, a missing or null "data", or an empty list. A "data" value that is
 * not a List makes the cast throw ClassCastException, which fails the stream.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class ListDataChecker implements Function<Map<String, Object>, ObservableSource<Boolean>> {

    public final ApiRepository service;

    public ListDataChecker(ApiRepository service) {
        this.service = service;
    }

    @Override
    public ObservableSource<Boolean> apply(final Map<String, Object> response) throws Exception {
        if (response != null) {
            List list = (List) response.get("data");
            if (list != null && list.size() > 0) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }
}
