/*
 * Pairs a DataBean with the course rows from buildPointsObservable and hands both to
 * AttachCourseList. viewModel is public so that AttachCourseList can reach it through this loader.
 */
package app.mirinia

import app.presenter.MainPresenter
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class CourseListLoader(private val repo: MainFunctionPointPresenter,
                       private val remote: MainPresenter,
                       val viewModel: MainViewModel):Function<FunctionPointBean.DataBean,Observable<FunctionPointBean.DataBean>>{
    override fun apply(dataBean: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {
        // Because just emits one item, the zip emits at most one bean, and none if the points
        // observable completes empty.
        return Observable.zip(Observable.just(dataBean),MainFunctionPointPresenter.buildPointsObservable(repo,remote,dataBean),AttachCourseList(this))
    }
}
