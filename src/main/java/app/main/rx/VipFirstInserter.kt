/*
 * Moves the second argument to the front of the list when its appVnName is non-empty, first
 * removing any equal entry, so [a, b, c] with b gives [b, a, c]. Otherwise the list is returned as
 * it is.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.BiFunction

/**
 * VIP切换 首个数据插入
 */
object VipFirstInserter : BiFunction<List<VipInfoBean.DataBean.VipAppBean>, VipInfoBean.DataBean.VipAppBean, List<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(t1: List<VipInfoBean.DataBean.VipAppBean>, t2: VipInfoBean.DataBean.VipAppBean): List<VipInfoBean.DataBean.VipAppBean> {
        if (!t2.appVnName.isNullOrEmpty()) {
            val mutableList = t1.toMutableList()
            mutableList.remove(t2)
            mutableList.add(0, t2)
            return mutableList
        }
        return t1
    }
}
