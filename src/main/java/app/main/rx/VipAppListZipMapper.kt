/*
 * Waits for the view model's getTitleName source built from the list, then emits the original
 * list. VipAppFirstSelector discards that source's bean, so only its timing and errors matter.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class VipAppListZipMapper(private val viewModel: MainViewModel) : Function<List<VipInfoBean.DataBean.VipAppBean>, Observable<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(it: List<VipInfoBean.DataBean.VipAppBean>): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
        return Observable.zip(Observable.just(it), viewModel.getTitleName(it),
            VipAppFirstSelector)
    }
}
