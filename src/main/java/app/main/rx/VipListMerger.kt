/*
 * Zip combiner that returns the first list and ignores the second, so the original VIP list is
 * what continues downstream.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.functions.BiFunction

/**
 * VIP列表合并
 */
object VipListMerger : BiFunction<List<VipInfoBean.DataBean.VipAppBean>, List<VipInfoBean.DataBean.VipAppBean>, List<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(t1: List<VipInfoBean.DataBean.VipAppBean>, t2: List<VipInfoBean.DataBean.VipAppBean>): List<VipInfoBean.DataBean.VipAppBean> {
        return t1
    }
}
