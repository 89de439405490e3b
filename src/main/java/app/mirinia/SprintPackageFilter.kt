/*
 * Chooses, for the current subject type, whether the function point list is replaced by sprint
 * package points. A replacement needs three things: the cached subject type equals typeOne or
 * typeTwo, sprintPackage is non-null, and sprintPackage is VIP. In every other case the incoming
 * list passes through unchanged.
 */
package app.mirinia

import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * 方法说明:冲刺套包的处理
 */
class SprintPackageFilter(private val r: FunctionPointPresenter,
                          private val dataBean: FunctionPointBean.DataBean,
                          private val viewModel: MainTwoViewModel) : Function<List<MiriNiaUiBean>, ObservableSource<out List<MiriNiaUiBean>>> {
    override fun apply(it: List<MiriNiaUiBean>): ObservableSource<out List<MiriNiaUiBean>> {
        // Both types are read from the presenter each time apply runs, not when the filter is
        // constructed.
        return if (r.typeOne == r.userInfoCache.subjectType || r.typeTwo == r.userInfoCache.subjectType) {
            if (dataBean.sprintPackage != null && dataBean.sprintPackage.isIsVip) {
                // Because Observable.just emits once, the zip emits at most one list, namely what
                // forwardLoadSprintPoints produced. If that source emits nothing, the zip emits
                // nothing.
                Observable.zip(
                    Observable.just(it),
                    FunctionPointPresenter.forwardLoadSprintPoints(r,
                        it,
                        viewModel
                    ),
                    SecondListSelector
                )
            } else {
                // When sprintPackage is missing or not VIP, the incoming list is passed on
                // unchanged.
                Observable.just(it)
            }
        } else {
            Observable.just(it)
        }
    }
}
