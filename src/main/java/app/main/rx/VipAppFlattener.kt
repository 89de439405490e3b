/*
 * Flattens a list of VIP app entries into a stream that emits each entry in list order. An empty
 * list completes without emitting anything.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object VipAppFlattener : Function<List<VipInfoBean.DataBean.VipAppBean>, ObservableSource<out VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: List<VipInfoBean.DataBean.VipAppBean>): ObservableSource<out VipInfoBean.DataBean.VipAppBean> {
        return Observable.fromIterable(it)
    }
}
