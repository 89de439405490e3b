/*
 * For a cached TypeJobBean, fetches the class info and pairs the two through TypeJobZipper into
 * one result map.
 */
package app.presenter;

import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TypeJobFunction implements Function<TypeJobBean, ObservableSource<Map<String, Object>>> {

    public final JobTypeDataPresenter presenter;
    public final Map params;

    public TypeJobFunction(JobTypeDataPresenter presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(final TypeJobBean cachedBean) throws Exception {
        // Writes into the caller's params map, so the map still holds KsbClassID -1 after this
        // call.
        params.put("KsbClassID", -1);
        // zip waits for both sources and emits once, and an error from the request ends the stream
        // with that error. The request is observed on io, so the zipper also runs off the main
        // thread.
        return Observable.zip(Observable.just(cachedBean),
                presenter.getCurrentUser()
                        .getTypeJobInfoNew("https://activity.example/api/research/getKsbClassInfo", params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                new TypeJobZipper(this));
    }
}
