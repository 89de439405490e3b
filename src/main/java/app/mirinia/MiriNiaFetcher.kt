/*
 * Ignores its Int input and starts the function-point request on MainPresenter, so any upstream
 * value triggers one fetch.
 */
package app.mirinia

import app.presenter.MainPresenter
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.Observable
import io.reactivex.functions.Function

class MiriNiaFetcher(private val remote: MainPresenter) : Function<Int, Observable<FunctionPointBean>> {
    override fun apply(it: Int): Observable<FunctionPointBean> {
        return remote.getFunctionPointInfo()
    }
}
