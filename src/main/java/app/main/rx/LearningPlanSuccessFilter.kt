/*
 * Passes only learning-plan responses whose status equals 200, and drops every other status.
 */
package app.main.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.functions.Predicate

object LearningPlanSuccessFilter : Predicate<LearningPlanBean> {
    override fun test(it: LearningPlanBean): Boolean {
        return it.status == 200
    }

}
