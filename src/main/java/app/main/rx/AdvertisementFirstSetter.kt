/*
 * Posts the first element of the incoming list to the advertisement LiveData of the view model's
 * MainUiTwoBean, then emits that element onward.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.MainUiTwoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class AdvertisementFirstSetter(val viewModel: MainTwoViewModel) : Function<List<AbaseBean>, Observable<AbaseBean>> {
    override fun apply(it: List<AbaseBean>): Observable<AbaseBean> {
        (viewModel.uiData.getValue() as MainUiTwoBean).advertisementDlData.postValue(it.get(0))
        return Observable.just(it.get(0))
    }
}
