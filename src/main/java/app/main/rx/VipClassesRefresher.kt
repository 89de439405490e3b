/*
 * Pass-through map step that calls the owner's showAgreement and then returns the same list
 * unchanged, so the refresh runs once for each emitted list.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Function

/**
 * VIP切换 列表加载后刷新VIP其他数据，原样返回列表
 */
class VipClassesRefresher(private val owner:MainTwoViewModel) : Function<List<VipInfoBean.DataBean.VipAppBean>, List<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: List<VipInfoBean.DataBean.VipAppBean>): List<VipInfoBean.DataBean.VipAppBean> {
        owner.showAgreement()
        return it
    }

}
