/*
 * Lets a learning plan response through only when its status is exactly 200. Any other code stops
 * the item here.
 */
package app.main.rx

import com.norvetec.baodian.entity.LearningPlanBean
import io.reactivex.functions.Predicate

/// 状态码判断（只接受 200）
class LearningPlanStatusFilter : Predicate<LearningPlanBean> {
    companion object {
        val instance = LearningPlanStatusFilter()
    }
    override fun test(it: LearningPlanBean): Boolean {
        return it.status == 200
    }
}
