/*
 * Acts as a stateless flatMap step that unwraps a FunctionPointBean into an Observable of its
 * data, so later steps receive only the DataBean.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.Observable
import io.reactivex.functions.Function

object DataBeanExtractor : Function<FunctionPointBean, Observable<FunctionPointBean.DataBean>> {
    override fun apply(it: FunctionPointBean): Observable<FunctionPointBean.DataBean> {
        return Observable.just(it.data)
    }

}
