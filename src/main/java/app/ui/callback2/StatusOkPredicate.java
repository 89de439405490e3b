/*
 * Passes a response map only when its status, cast from Double to int, equals 200; a missing
 * status throws rather than returning false.
 */
package app.ui.callback2;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class StatusOkPredicate implements Predicate<Map> {
    public final ResultCardPresenter presenter;

    public StatusOkPredicate(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Map map) throws Exception {
        int status = ((Double) map.get("status")).intValue();
        return status == 200;
    }
}
