/*
 * Pairs the VIP app list with the agreement data the owner fetches for it. Because VipListMerger
 * returns the input list, the stream emits that same list once the fetch emits.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * VIP切换 Vip列表数据加载
 */
class VipClassesLoader(private val owner: MainTwoViewModel) : Function<MutableList<VipInfoBean.DataBean.VipAppBean>, Observable<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(it: MutableList<VipInfoBean.DataBean.VipAppBean>): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
        return Observable.zip(Observable.just(it), owner.getShowAgreementAllData(it), VipListMerger)
    }


}
