/*
 * Saves the function point permissions from a DataBean through FunctionPointPresenter. It then
 * emits the same bean once.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class MiriNiaSaver(private val repository: FunctionPointPresenter) : Function<FunctionPointBean.DataBean, Observable<FunctionPointBean.DataBean>> {
    override fun apply(dataBean: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {
        // The update runs synchronously inside apply, so it finishes before the bean is emitted
        // downstream.
        FunctionPointPresenter.forwardUpdateFpPermission(repository, dataBean)
        return Observable.just(dataBean)
    }
}
