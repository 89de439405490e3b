/*
 * Wraps one fixed DataBean so that a flatMap over Int values emits that same bean once for each
 * number. The number itself is ignored.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class DataBeanProvider(private val dataBean: FunctionPointBean.DataBean) : Function<Int, Observable<FunctionPointBean.DataBean>> {
    override fun apply(it: Int): Observable<FunctionPointBean.DataBean> {
        return Observable.just(dataBean)
    }
}
