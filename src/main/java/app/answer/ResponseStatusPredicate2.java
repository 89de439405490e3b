/*
 * Keeps only test-paper responses whose status is 200, filtering the paper request in
 * AnswerSyncFunction before it is zipped.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class ResponseStatusPredicate2 implements Predicate<Map> {

    public final AnswerSyncFunction parent;

    public ResponseStatusPredicate2(AnswerSyncFunction parent) {
        this.parent = parent;
    }

    @Override
    public boolean test(Map map) throws Exception {
        // The status must be stored as a Double. It is truncated to int, so 200.7 also passes, and
        // a missing key throws on unboxing.
        double status = (double) map.get("status");
        return (int) status == 200;
    }
}
