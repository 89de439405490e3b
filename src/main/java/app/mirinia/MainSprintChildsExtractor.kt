package app.mirinia

import com.norvetec.baodian.entity.SprintPackageInfoBean

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Pulls the `childs` list from a [SprintPackageInfoBean] and caches the data block on
 * [MainFunctionPointPresenter.sprintPackageInfo]; emits an empty list when the status is not 200.
 */
internal class MainSprintChildsExtractor(
    private val cache: MainFunctionPointPresenter,
) : Function<SprintPackageInfoBean, Observable<out List<SprintPackageInfoBean.DataBean.ChildsBean>>> {

    override fun apply(it: SprintPackageInfoBean): Observable<out List<SprintPackageInfoBean.DataBean.ChildsBean>> {
        // Only a 200 status replaces the cached data block. On any other status the previous cache
        // is left as it was, and downstream receives no children.
        return if (it.status == 200) {
            cache.sprintPackageInfo = it.data
            Observable.just(it.data.childs)
        } else {
            Observable.just(ArrayList<SprintPackageInfoBean.DataBean.ChildsBean>())
        }
    }
}
