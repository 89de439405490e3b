/*
 * Wraps one simulation video record into a single-item stream of AbaseBean, copying videoName into
 * name and id into id; other fields keep defaults.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.OneSimulationVideoBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object OneSimulationVideoMapper
    : Function<OneSimulationVideoBean.DataBean, Observable<AbaseBean>> {
    override fun apply(it: OneSimulationVideoBean.DataBean): Observable<AbaseBean> {
        return Observable.just(AbaseBean().also { bean ->
            bean.name = it.videoName
            bean.id = it.id
        })
    }
}
