/*
 * Re-emits the given VIP app list unchanged as a single-item Observable, so it can sit in a
 * flatMap step without altering the data.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * VIP 应用列表直通映射（no-op）。
 */
object VipAppListIdentity : Function<List<VipInfoBean.DataBean.VipAppBean>, Observable<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(mDatas: List<VipInfoBean.DataBean.VipAppBean>): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
        return Observable.just(mDatas)
    }
}
