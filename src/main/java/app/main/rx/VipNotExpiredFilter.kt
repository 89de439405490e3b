/*
 * Drops VIP app entries that DateUtil reports as expired, based on their endTime, and keeps every
 * entry that is still valid.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.Predicate

/// 过滤掉过期的VipAppBean
class VipNotExpiredFilter : Predicate<VipInfoBean.DataBean.VipAppBean> {
    companion object {
        val instance = VipNotExpiredFilter()
    }
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        return !DateUtil.isExpired(it.endTime)
    }
}
