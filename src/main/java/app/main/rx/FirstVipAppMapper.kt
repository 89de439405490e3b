/*
 * Picks one VIP app from the incoming list and records its endTime as the cached user's
 * latestClassTime.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class FirstVipAppMapper(private val viewModel: MainViewModel) : Function<MutableList<VipInfoBean.DataBean.VipAppBean>, Observable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: MutableList<VipInfoBean.DataBean.VipAppBean>): Observable<VipInfoBean.DataBean.VipAppBean> {
        val info = viewModel.userInfoCache.userInfo
        // An empty list emits a default-constructed bean and leaves latestClassTime unchanged, so
        // downstream still receives one item.
        if (it.isEmpty()) {
            return Observable.just(VipInfoBean.DataBean.VipAppBean())
        } else if (it.size == 1) {
            info.latestClassTime = it[0].endTime
            return Observable.just(it[0])
        } else {
            // Sorts the caller's list in place with VipEndTimeComparator, then takes whichever
            // element comes first.
            it.sortWith(VipEndTimeComparator.instance)
            info.latestClassTime = it[0].endTime
            return Observable.just(it[0])
        }
    }
}
