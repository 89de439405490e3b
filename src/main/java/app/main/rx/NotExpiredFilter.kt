/*
 * Keeps only VIP apps whose endTime DateUtil.isExpired does not report as expired.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

object NotExpiredFilter : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        return !DateUtil.isExpired(it.endTime)
    }
}
