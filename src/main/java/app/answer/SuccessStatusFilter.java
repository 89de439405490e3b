/*
 * Predicate that passes a response map only when its status, stored as a Double, truncates to 200.
 * A missing status throws on unboxing.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class SuccessStatusFilter implements Predicate<Map> {

    @Override
    public boolean test(Map map) throws Exception {
        double status = (double) map.get("status");
        return (int) status == 200;
    }
}
