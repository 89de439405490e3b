/*
 * Converts one simulation child item into a single AbaseBean for the list. The bean carries the
 * child's name, a VIP flag, a fixed label, a done or not-done tag and the id of the child's first
 * sub-item.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.OneSimulationBean.DataBean.ResultBean.ChildsBeanX
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把子模拟考项目转换为 AbaseBean，供列表展示。
 */
internal class ChildToAbaseMapper(
    private val isVip: Boolean,
    private val activity: OneSimulationActivity,
) : Function<ChildsBeanX, Observable<AbaseBean>> {
    override fun apply(childsBeanX: ChildsBeanX): Observable<AbaseBean> {
        val abaseBean = AbaseBean()
        abaseBean.name = childsBeanX.name
        // The VIP flag needs the constructor's isVip to be true and isfirst or isdonetest to be
        // nonzero. For example, isfirst 0, isdonetest 1 and isVip true give true.
        abaseBean.isVip = (childsBeanX.isfirst != 0 || childsBeanX.isdonetest != 0) && isVip
        abaseBean.label = this.activity.resources.getString(R.string.one_simulation_tag_one)
        abaseBean.tag =
            if (childsBeanX.isdonetest != 0) this.activity.resources.getString(R.string.one_simulation_tag_two) else this.activity.resources.getString(
                R.string.one_simulation_tag_three
            )
        // Reads index 0 of childs, so an empty childs list throws here and the stream fails.
        abaseBean.resourceId = childsBeanX.childs[0].id

        return Observable.just(abaseBean)
    }
}
