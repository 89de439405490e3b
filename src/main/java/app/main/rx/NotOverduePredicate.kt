/*
 * Keeps VIP app entries whose endTime DateUtil.isOverdue reports as not overdue.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

object NotOverduePredicate : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean = !DateUtil.isOverdue(it.endTime)
}
