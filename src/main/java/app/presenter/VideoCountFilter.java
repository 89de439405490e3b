/*
 * Passes a count response only when it is non-null and its "status" equals 200. The status must be
 * a Double, which is how Gson stores numbers in untyped maps; any other type makes the cast throw.
 */
package app.presenter;

import io.reactivex.functions.Predicate;

import java.util.Map;

public class VideoCountFilter implements Predicate<Map<String, Object>> {

    public final PriceCourseFetcher fetcher;

    public VideoCountFilter(PriceCourseFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public boolean test(final Map<String, Object> map) throws Exception {
        return map != null
                && Double.valueOf((double) map.get("status")).intValue() == 200;
    }
}
