/*
 * Zip combiner for VipAppListZipMapper. It keeps the list and drops the single app bean, so that
 * source only decides when the list moves on.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean

import io.reactivex.functions.BiFunction

/**
 * 忽略第二个参数，原样返回 VIP 应用列表。
 */
object VipAppFirstSelector : BiFunction<List<VipInfoBean.DataBean.VipAppBean>, VipInfoBean.DataBean.VipAppBean, List<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(t1: List<VipInfoBean.DataBean.VipAppBean>, t2: VipInfoBean.DataBean.VipAppBean): List<VipInfoBean.DataBean.VipAppBean> {
        return t1
    }
}
