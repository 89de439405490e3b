/*
 * Drops an empty video list from the stream after posting an empty list to the view model's
 * uiData; non-empty lists pass unchanged.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.functions.Predicate

class EmptyVideoListFilter(
    private val viewModel: VideoInfoListViewModel
) : Predicate<List<DbVideoBean>> {
    override fun test(it: List<DbVideoBean>): Boolean {
        return if (it.isEmpty()) {
            viewModel.uiData.postValue(arrayListOf())
            false
        } else {
            true
        }
    }
}
