/*
 * Passes a course-duration response only when it is non-null and its status is 200. When a
 * response is dropped, PriceCourseFetcher's zip never receives a duration value.
 */
package app.presenter;

import com.norvetec.baodian.entity.CourseDetailsTimeBean;

import io.reactivex.functions.Predicate;

public class CourseStatusFilter implements Predicate<CourseDetailsTimeBean> {

    public final PriceCourseFetcher fetcher;

    public CourseStatusFilter(PriceCourseFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public boolean test(final CourseDetailsTimeBean timeBean) throws Exception {
        return timeBean != null && timeBean.getStatus() == 200;
    }
}
