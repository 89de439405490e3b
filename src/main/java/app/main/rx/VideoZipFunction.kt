/*
 * Logs every local video entry, then emits the result of model.queryVideos for those entries and
 * the bean passed at construction. The local list itself is dropped by SecondListSelector.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import app.log.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class VideoZipFunction(private val model:CurrencyListViewModel,private val bean: VideoBaseBean) : Function<List<DbVideoBean>, ObservableSource<List<VideoBaseBean>>> {
    override fun apply(it: List<DbVideoBean>): ObservableSource<List<VideoBaseBean>> {
        // The loop variable shadows the bean property. The log prints the list entries, while
        // queryVideos below still receives the constructor bean.
        for (bean in it) {
            Logger.log(bean.toString())
        }
        return Observable.zip(
                Observable.just(it),
                model.queryVideos(it, bean),
                SecondListSelector)
    }
}
