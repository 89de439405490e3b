/*
 * Reduces a list of VIP app entries to one chosen entry, emitted as a single-item observable.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class CurrentSubjectSelector(private val model: MainViewModel) : Function<List<VipInfoBean.DataBean.VipAppBean>, ObservableSource<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: List<VipInfoBean.DataBean.VipAppBean>): Observable<VipInfoBean.DataBean.VipAppBean> {
        // An empty list yields a blank entry instead of an empty stream, so downstream still
        // receives exactly one item.
        if (it.isEmpty()) {
            return Observable.just(VipInfoBean.DataBean.VipAppBean())
        } else if (it.size == 1) {
            return Observable.just(it[0])
        } else {
            // The full list is posted for the UI only when there are two or more entries, and it
            // is posted before the in-place sort below.
            model.uiData.value!!.currentSubjectData.postValue(it)
            (it as MutableList).sortWith(VnOrderComparator)
            return Observable.just(it[0])
        }
    }

}
