/*
 * Stores the DataBean's function-point permissions through
 * MainFunctionPointPresenter.updateFpPermission as a side effect. It then re-emits the same bean,
 * so a flatMap chain continues with it unchanged.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.Observable
import io.reactivex.functions.Function

class CacheMiriNiaStep(private val repo: MainFunctionPointPresenter):Function<FunctionPointBean.DataBean, Observable<FunctionPointBean.DataBean>> {
    override fun apply(dataBean: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {
        MainFunctionPointPresenter.updateFpPermission(repo, dataBean)
        return Observable.just(dataBean)
    }

}
