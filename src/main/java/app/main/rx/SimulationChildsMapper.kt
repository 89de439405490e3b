/*
 * Turns one simulation response into a stream of its result's childs, one emission per child in
 * list order. An empty list completes without emitting.
 */
package app.main.rx

import com.norvetec.baodian.entity.OneSimulationBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 从模拟考数据中取出子项列表并逐个发射。
 */
internal data object SimulationChildsMapper :
    Function<OneSimulationBean, Observable<OneSimulationBean.DataBean.ResultBean.ChildsBeanX>> {
    override fun apply(oneSimulationBean: OneSimulationBean): Observable<OneSimulationBean.DataBean.ResultBean.ChildsBeanX> {
        return Observable.fromIterable(oneSimulationBean.data.result.childs)
    }
}
