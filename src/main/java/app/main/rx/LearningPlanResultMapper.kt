/*
 * flatMap step that unwraps a learning plan response into a one-item Observable of its
 * data.resultJson object. The status and other wrapper fields are dropped.
 */
package app.main.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/// 提取resultJson
class LearningPlanResultMapper : Function<LearningPlanBean, Observable<LearningPlanBean.DataBean.ResultJsonBean>> {
    companion object {
        val instance = LearningPlanResultMapper()
    }
    override fun apply(it: LearningPlanBean): Observable<LearningPlanBean.DataBean.ResultJsonBean> {
        return Observable.just(it.data.resultJson)
    }
}
