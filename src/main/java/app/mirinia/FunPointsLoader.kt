/*
 * Pairs a function point DataBean with the play-count result from MainTwoViewModel.getFpPlayNum.
 * Both are handed to MiriNiaCombiner, which builds the UI list through FunctionPointPresenter.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * repository is public so that MiriNiaCombiner can reach the presenter through this loader.
 */
class FunPointsLoader(val repository: FunctionPointPresenter, private val viewModel: MainTwoViewModel) : Function<FunctionPointBean.DataBean, Observable<List<MiriNiaUiBean>>> {
    override fun apply(it: FunctionPointBean.DataBean): Observable<List<MiriNiaUiBean>> {
        // Observable.just emits once, so zip gives at most one list even if getFpPlayNum emits
        // more.
        return Observable.zip(
            Observable.just(it),
            viewModel.getFpPlayNum().subscribeOn(Schedulers.io()),
            MiriNiaCombiner(this)
        )
    }
}
