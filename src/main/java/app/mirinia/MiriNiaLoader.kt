/*
 * Zips the DataBean with the course info, which is subscribed on the io scheduler, and lets
 * MiriNiaZipper choose the list builder. repo is public because the zipper reads the user info
 * cache through it.
 */
package app.mirinia

import app.presenter.MainPresenter
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class MiriNiaLoader(val repo: MainFunctionPointPresenter, private val remote: MainPresenter) : Function<FunctionPointBean.DataBean, Observable<List<MiriNiaUiBean>>> {
    override fun apply(it: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> {
        return Observable.zip(Observable.just(it), remote.courseInfo.subscribeOn(
            Schedulers.io()), MiriNiaZipper(this,1,2,3,4,8160,5,it))
    }
}
