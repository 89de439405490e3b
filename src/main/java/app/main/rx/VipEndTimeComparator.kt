/*
 * Orders VIP app entries by end time, latest first. Both endTime values are converted to
 * milliseconds with the arguments swapped, so the entry that ends later compares as smaller.
 */
package app.main.rx

import app.mirinia.DateUtil
import com.norvetec.baodian.entity.VipInfoBean

class VipEndTimeComparator : Comparator<VipInfoBean.DataBean.VipAppBean> {
    companion object {
        val instance = VipEndTimeComparator()
    }
    override fun compare(v1: VipInfoBean.DataBean.VipAppBean, v2: VipInfoBean.DataBean.VipAppBean): Int {
        val t1 = DateUtil.toMillis(v2.endTime)
        val t2 = DateUtil.toMillis(v1.endTime)

        return if (t1 < t2) {
            -1
        } else if (t1 == t2) {
            0
        } else {
            1
        }
    }
}
