/*
 * Turns a system information response into a stream of its data entries for flatMap. An empty list
 * completes at once.
 */
package app.main.rx

import com.norvetec.baodian.entity.SystemInformationBean

import io.reactivex.Observable
import io.reactivex.functions.Function

object SystemInfoFlattener : Function<SystemInformationBean, Observable<SystemInformationBean.DataBean>> {

    override fun apply(systemInformationBean: SystemInformationBean): Observable<SystemInformationBean.DataBean> {
        return Observable.fromIterable(systemInformationBean.data)
    }
}
