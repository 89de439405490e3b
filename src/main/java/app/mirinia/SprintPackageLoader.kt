/*
 * Zips the incoming course rows with the double-teacher observable, which is built using the
 * sprint package's VIP flag, and merges them through MergeFunPoints with subject codes 1 and 2.
 * repo and dataBean are public for MergeFunPoints.
 */
package app.mirinia

import app.presenter.MainPresenter
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.Observable
import io.reactivex.functions.Function

class SprintPackageLoader(val repo: MainFunctionPointPresenter,
                          val dataBean: FunctionPointBean.DataBean,
                          private val remote: MainPresenter) : Function<List<MiriNiaUiBean>, Observable<List<MiriNiaUiBean>>> {
    override fun apply(it: List<MiriNiaUiBean>): Observable<List<MiriNiaUiBean>> {
        // A missing sprint package counts as not VIP.
        val sprintVip: Boolean = if (dataBean.sprintPackage != null) {
            dataBean.sprintPackage.isIsVip
        } else {
            false
        }
        return Observable.zip(Observable.just(it),MainFunctionPointPresenter.buildDoubleTeacherObservable(repo,remote,sprintVip,dataBean.doubleTeacher), MergeFunPoints(this,1,2))
    }
}
