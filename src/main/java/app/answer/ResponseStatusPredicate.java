/*
 * RxJava filter that passes a response only when its Double "status" truncates to 200, e.g. 200.0.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ResponseStatusPredicate implements Predicate<Map> {
    @Override
    public boolean test(Map response) throws Exception {
        return (((Double) response.get("status")).intValue() == 200);
    }
}
