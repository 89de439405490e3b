/*
 * Zip function for PriceCourseFetcher. It takes the "data" map out of the count response and
 * passes it, together with the price item, the duration bean and the fetcher's typeCode, to a
 * course repository created from the fetcher's service, and it returns the map that combine
 * produces.
 */
package app.presenter;

import app.mirinia.course.CourseRepositoryFactory;

import com.norvetec.baodian.entity.CourseDetailsTimeBean;
import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.functions.Function3;

import java.util.Map;

public class PriceDetailsCombiner implements Function3<PriceListBean, CourseDetailsTimeBean, Map<String, Object>, Map<String, Object>> {

    public final PriceCourseFetcher fetcher;

    public PriceDetailsCombiner(PriceCourseFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Map<String, Object> apply(final PriceListBean bean, final CourseDetailsTimeBean timeBean, final Map<String, Object> countMap) throws Exception {
        Map data = (Map) countMap.get("data");
        Map<String, Object> combinedData = CourseRepositoryFactory
                .create(ApiRepository.from(fetcher.service))
                .combine(fetcher.typeCode, bean, timeBean, data);
        return combinedData;
    }
}
