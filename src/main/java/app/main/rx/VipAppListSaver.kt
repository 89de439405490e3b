/*
 * Saves the VIP app list through the view model, then re-emits that same list unchanged.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class VipAppListSaver(private val viewModel: MainViewModel): Function<List<VipInfoBean.DataBean.VipAppBean>, Observable<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(vipAppBeans: List<VipInfoBean.DataBean.VipAppBean>): Observable<List<VipInfoBean.DataBean.VipAppBean>> {

        // If saving throws, the error reaches onError and the list is not emitted.
        viewModel.saveVipAppList(vipAppBeans)
        return Observable.just(vipAppBeans)
    }
}
