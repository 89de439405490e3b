/*
 * Keeps only maps whose "status" Double truncates to 200, so 200.7 passes and 201 fails.
 */
package app.answer;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class StatusOkCheck implements Predicate<Map> {
    @Override
    public boolean test(Map map) throws Exception {
        double code = (double) map.get("status");
        return ((int) code == 200);
    }
}
