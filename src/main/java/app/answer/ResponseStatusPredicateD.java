/*
 * RxJava filter that lets a response through only when "status" truncates to 200; 404.0 fails.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ResponseStatusPredicateD implements Predicate<Map> {
    @Override
    public boolean test(Map response) throws Exception {
        return ((Double) response.get("status")).intValue() == 200;
    }
}
