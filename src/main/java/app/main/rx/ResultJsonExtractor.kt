/*
 * Unwraps data.resultJson from a learning-plan response into a single-item stream, the input type
 * LearningPlanStatusMapper2 expects.
 */
package app.main.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object ResultJsonExtractor :
    Function<LearningPlanBean, Observable<LearningPlanBean.DataBean.ResultJsonBean>> {
    override fun apply(it: LearningPlanBean): Observable<LearningPlanBean.DataBean.ResultJsonBean> {
        return Observable.just(it.data.resultJson)
    }
}
