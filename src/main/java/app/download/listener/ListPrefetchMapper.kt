/*
 * Same shape as ListDownloadMapper but waits on DownloadService.loadCachedVideos.
 * SecondListSelector returns its first argument, so the original list is what continues, and an
 * empty completion of the call stops the chain.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.reactivex.Observable
import io.reactivex.functions.Function

class ListPrefetchMapper(private val downloadListTask: DownloadListTask) : Function<List<DbVideoBean>, Observable<List<DbVideoBean>>> {
    @Throws(Exception::class)
    override fun apply(videos: List<DbVideoBean>): Observable<List<DbVideoBean>> {
        val heroObservable = Observable.just(videos)
        val villainsObservable = DownloadService.loadCachedVideos(downloadListTask.downloadService, videos)
        return Observable.zip(heroObservable, villainsObservable, SecondListSelector)
    }
}
