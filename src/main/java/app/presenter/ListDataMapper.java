/*
 * Emits true when the response map has a "data" List containing at least one element. It emits
 * false for a null map, a missing or null "data" entry, or an empty list. If "data" holds some
 * other type, the cast throws ClassCastException and the stream errors instead of emitting.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class ListDataMapper implements Function<Map<String, Object>, ObservableSource<Boolean>> {

    public final ApiRepository service;

    public ListDataMapper(ApiRepository service) {
        this.service = service;
    }

    @Override
    public ObservableSource<Boolean> apply(Map<String, Object> response) throws Exception {
        if (response != null) {
            List list = (List) response.get("data");
            if (list != null && list.size() > 0) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }
}
