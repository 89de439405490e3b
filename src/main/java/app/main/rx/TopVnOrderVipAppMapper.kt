/*
 * Records every app of a non-empty list in currentSubjectData and emits one: the sole entry, or
 * the one with the highest vnOrder.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class TopVnOrderVipAppMapper(
    private val viewModel: MainTwoViewModel
) : Function<MutableList<VipInfoBean.DataBean.VipAppBean>,
        Observable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: MutableList<VipInfoBean.DataBean.VipAppBean>):
            Observable<VipInfoBean.DataBean.VipAppBean> {
        // Empty input still emits one item, a default VipAppBean.
        return if (it.isEmpty()) {
            Observable.just(VipInfoBean.DataBean.VipAppBean())
        } else {
            if (it.size == 1) {
                viewModel.uiData.value!!.currentSubjectData.addAll(it)
                Observable.just(it[0])
            } else {
                // Recorded before the in-place sort, so currentSubjectData keeps input order;
                // vnOrder 2,5,3 sorts to 5,3,2 and the entry with 5 is emitted.
                viewModel.uiData.value!!.currentSubjectData.addAll(it)
                it.sortWith(VnOrderComparator2)
                Observable.just(it[0])
            }
        }
    }
}
