/*
 * Maps each function point bean to an Observable that re-emits it. When the view model's UI type
 * contains "1", it also fetches UI items through the presenter and zips them with the bean, so
 * HomeListZipper posts them to the home list first. Any other type passes the bean through with no
 * extra request.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * type包含"1"时，把两个Observable进行zip合并成一个
 */
class HomeFunctionMapper(private val repository: MainFunctionPointPresenter, val viewModel: MainViewModel) :
    Function<FunctionPointBean.DataBean, Observable<FunctionPointBean.DataBean>> {

    override fun apply(it: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {

        val mainUiBean = viewModel.uiData.value!!
        // Requires uiData and its type to hold values; either !! throws if they are null.
        return if (mainUiBean.type.get()!!.contains("1")) {
            zipObservableData(it)
        } else {
            Observable.just(it)
        }
    }

    /**
     * 同时发送请求加载用户的所有具体功能数据
     */
    private fun zipObservableData(it: FunctionPointBean.DataBean): Observable<FunctionPointBean.DataBean> {
        // zip pairs items one to one, and Observable.just emits a single item, so at most one bean
        // comes out per call.
        return Observable.zip(Observable.just(it),
            repository.buildFunPointsObservable(it),
            HomeListZipper(this))
    }
}
