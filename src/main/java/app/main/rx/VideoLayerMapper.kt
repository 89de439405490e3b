/*
 * Builds the next layer of a video path from a database video record. It works on
 * upperData.clone() and emits that copy.
 */
package app.main.rx

import app.data.AppInfoHolder
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class VideoLayerMapper(private val upperData: VideoBaseBean) : Function<DbVideoBean, Observable<VideoBaseBean>> {
    override fun apply(it: DbVideoBean): Observable<VideoBaseBean> {
        Timber.d(it.toString())
        val bean = upperData.clone()
        // The layer number rises by one, so 2 becomes 3, and that layer is named from the record's
        // path.
        bean.layerNumber += 1
        bean.currentName = AppInfoHolder.provideName(it.videoPath, bean.layerNumber)
        // Appends the name and a trailing "|". overQuery turns true once the accumulated path
        // equals the record's full path.
        bean.videoPath += bean.currentName + "|"
        bean.overQuery = (bean.videoPath == it.videoPath)
        Timber.d(bean.toString())
        return Observable.just(bean)
    }
}
