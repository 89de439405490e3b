/*
 * Turns a list of stored video beans into display beans for the general list by zipping the input
 * with the list the view model fetches for it. VideoListMerger keeps only the fetched side.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 *通用列表数据加载
 */
class CurrencyVideoLoader(private val model: CurrencyListViewModel, private val bean: VideoBaseBean) : Function<MutableList<DbVideoBean>, Observable<MutableList<VideoBaseBean>>> {
    override fun apply(it: MutableList<DbVideoBean>): Observable<MutableList<VideoBaseBean>> {
            return Observable.zip(Observable.just(it), CurrencyListViewModel.getVideoList(model, it, bean), VideoListMerger)
    }

}
