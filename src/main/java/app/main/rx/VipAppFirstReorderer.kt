/*
 * When appVnName is non-empty, returns a copy of the list with t2 first; otherwise it returns t1
 * as is.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean

import io.reactivex.functions.BiFunction

/**
 * appVnName 非空时，把 t2 移到列表副本的首位。
 */
object VipAppFirstReorderer : BiFunction<List<VipInfoBean.DataBean.VipAppBean>, VipInfoBean.DataBean.VipAppBean, List<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(t1: List<VipInfoBean.DataBean.VipAppBean>, t2: VipInfoBean.DataBean.VipAppBean): List<VipInfoBean.DataBean.VipAppBean> {
        return if (t2.appVnName.isNullOrEmpty()) t1 else {
            val list = t1.toMutableList()
            // For [A, B, C] and t2 = B this yields [B, A, C]. If t2 is absent, it is just
            // prepended.
            list.remove(t2)
            list.add(0, t2)
            list
        }
    }
}
