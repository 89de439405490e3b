/*
 * Gate for local video lists that lets non-empty lists continue down the stream.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.functions.Predicate

class NonEmptyVideoListPredicate(private val model: CurrencyListViewModel) : Predicate<List<DbVideoBean>> {
    override fun test(t: List<DbVideoBean>): Boolean {
        // An empty list stops here, but an empty list is still posted as the local video list, so
        // that holder gets an update.
        if (t.isEmpty()) {
            model.localVideoList().postValue(ArrayList<VideoBaseBean>())
            return false
        }
        return true
    }
}
