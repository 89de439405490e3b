/*
 * Orders VIP app entries by vnOrder in descending order, because o2 is compared against o1. For
 * example, 5 sorts before 3.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import java.util.Comparator

object VnOrderComparator:Comparator<VipInfoBean.DataBean.VipAppBean>{
    override fun compare(o1: VipInfoBean.DataBean.VipAppBean, o2: VipInfoBean.DataBean.VipAppBean): Int {
        return  o2.vnOrder.compareTo(o1.vnOrder)
    }
}
