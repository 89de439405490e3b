/*
 * Turns a list into a zip of itself with DownloadService.loadPendingVideos for the same list. The
 * original list is emitted once that call emits; if the call completes without emitting, nothing
 * passes on.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.reactivex.Observable
import io.reactivex.functions.Function

class ListDownloadMapper(private val downloadListTask: DownloadListTask) : Function<List<DbVideoBean>, Observable<List<DbVideoBean>>> {
    @Throws(Exception::class)
    override fun apply(videos: List<DbVideoBean>): Observable<List<DbVideoBean>> {
        val heroObservable = Observable.just(videos)
        val villainsObservable = DownloadService.loadPendingVideos(downloadListTask.downloadService, videos)
        return Observable.zip(heroObservable, villainsObservable, FirstListSelector)
    }
}
