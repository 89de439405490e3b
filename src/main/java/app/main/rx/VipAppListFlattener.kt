/*
 * Turns a VIP app list into one emission per app, in list order. An empty list completes with no
 * emissions.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把 VIP 应用列表降为单条发射。
 */
object VipAppListFlattener : Function<List<VipInfoBean.DataBean.VipAppBean>, Observable<VipInfoBean.DataBean.VipAppBean>> {
    override fun apply(it: List<VipInfoBean.DataBean.VipAppBean>): Observable<VipInfoBean.DataBean.VipAppBean> {
        return Observable.fromIterable(it)
    }
}
