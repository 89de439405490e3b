/*
 * Pairs each function point bean with the UI items from the presenter's buildUiPointsObservable,
 * with no type check. The two are zipped so QuestionListZipper posts the items to the question
 * list and passes the bean on. Because one side is Observable.just, at most one bean is emitted
 * per input.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把两个Observable进行zip合并成一个
 */
class QuestionFunctionMapper(private val repository: MainFunctionPointPresenter, val viewModel: MainViewModel) :
    Function<FunctionPointBean.DataBean, Observable<FunctionPointBean.DataBean>> {

    override fun apply(it: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {
        return zipObservableData2(it)
    }

    private fun zipObservableData2(it: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {
        return Observable.zip(Observable.just(it),
            repository.buildUiPointsObservable(it),
            QuestionListZipper(this))
    }
}
