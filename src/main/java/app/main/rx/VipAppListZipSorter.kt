/*
 * Zips the list with the app bean from getExpirationTime. VipAppFirstReorderer moves that bean to
 * the front when its appVnName is non-empty, and the list emits once that source emits.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class VipAppListZipSorter(private val viewModel: MainViewModel) : Function<List<VipInfoBean.DataBean.VipAppBean>, Observable<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(vipAppBeans: List<VipInfoBean.DataBean.VipAppBean>): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
        return Observable.zip(Observable.just(vipAppBeans),
            viewModel.getExpirationTime(vipAppBeans),
            VipAppFirstReorderer)
    }
}
