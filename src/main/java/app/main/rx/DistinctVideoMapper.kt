/*
 * Removes duplicate video beans and keeps the order in which each first appeared, judging
 * duplicates by the bean's equals and hashCode, so [a, b, a] becomes [a, b].
 */
package app.main.rx

import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 视频管理视频数据加载去重
 */
object DistinctVideoMapper:Function<MutableList<VideoBaseBean>, Observable<ArrayList<VideoBaseBean>>> {
    override fun apply(it: MutableList<VideoBaseBean>): Observable<ArrayList<VideoBaseBean>> {
        //去重
        val distinctBeans = LinkedHashSet(it)
        return Observable.just(ArrayList(distinctBeans))
    }
}
