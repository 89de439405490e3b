/*
 * Removes duplicate videos and keeps first-seen order by passing the list through a LinkedHashSet,
 * which relies on VideoBaseBean's equals and hashCode.
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object DistinctVideoList : Function<List<VideoBaseBean>, Observable<ArrayList<VideoBaseBean>>> {
    override fun apply(it: List<VideoBaseBean>): Observable<ArrayList<VideoBaseBean>> {
        val listCache = ArrayList<VideoBaseBean>(LinkedHashSet(it))
        return Observable.just(listCache)
    }
}
