/*
 * Orders VIP apps by vnOrder, highest first: 3 versus 7 gives a positive result, so 7 leads.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import java.util.Comparator

object VnOrderComparator2 : Comparator<VipInfoBean.DataBean.VipAppBean> {
    override fun compare(bean: VipInfoBean.DataBean.VipAppBean, bean1: VipInfoBean.DataBean.VipAppBean): Int {
        return bean1.vnOrder.compareTo(bean.vnOrder)
    }
}
