/*
 * flatMap step that splits one recommended course data block into a stream. It emits each element
 * of its list in order, so later filters and mappers see single items.
 */
package app.main.rx

import com.norvetec.baodian.entity.RecommendCourseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/// 将ListBean拆分成多个
class CourseListMapper : Function<RecommendCourseBean.DataBean, Observable<RecommendCourseBean.DataBean.ListBean>> {
    companion object {
        val instance = CourseListMapper()
    }
    override fun apply(it: RecommendCourseBean.DataBean): Observable<RecommendCourseBean.DataBean.ListBean> {
        return Observable.fromIterable(it.list)
    }
}
