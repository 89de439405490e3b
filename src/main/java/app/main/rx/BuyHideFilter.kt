/*
 * Keeps a recommended course list item unless its buyListHide flag equals 1. Any other value,
 * including 0, passes.
 */
package app.main.rx

import com.norvetec.baodian.entity.RecommendCourseBean
import io.reactivex.functions.Predicate

/// 过滤购买列表中隐藏的项
class BuyHideFilter : Predicate<RecommendCourseBean.DataBean.ListBean> {
    companion object {
        val instance = BuyHideFilter()
    }
    override fun test(it: RecommendCourseBean.DataBean.ListBean): Boolean {
        return it.buyListHide != 1
    }
}
