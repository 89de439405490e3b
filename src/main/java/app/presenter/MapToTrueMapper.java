/*
 * Ignores the incoming map and emits true, so inside a flatMap every successful response becomes a
 * single true; upstream failures still arrive as errors, never as false.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class MapToTrueMapper implements Function<Map, ObservableSource<Boolean>> {
    public final StudyPlanPresenter presenter;

    public MapToTrueMapper(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(Map map) throws Exception {
        return Observable.just(true);
    }
}
