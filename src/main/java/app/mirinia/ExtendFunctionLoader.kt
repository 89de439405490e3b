/*
 * Maps one function point bean to an Observable that emits that same bean once its extension
 * subject points have loaded. ExtendFpMerger gets this loader so it can reach viewModel and store
 * the loaded list.
 */
package app.mirinia

import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 加载扩展功能点
 */
class ExtendFunctionLoader(private val source: FunctionPointPresenter,
                           val viewModel:MainTwoViewModel):
        Function<FunctionPointBean.DataBean, Observable<FunctionPointBean.DataBean>>{
    override fun apply(it: FunctionPointBean.DataBean):Observable<FunctionPointBean.DataBean>{
        // Zip pairs the single just() item with the first loaded list, so at most one bean is
        // emitted, and none if the loader emits nothing.
        return Observable.zip(
            Observable.just(it),
            FunctionPointPresenter.forwardLoadSubjectPoints(
                source,
                viewModel,
                it
            ), ExtendFpMerger(this)
        )

    }

}
