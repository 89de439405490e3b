package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Pairs each bean with its fetched video info. Downloading starts in the merger only after both
 * are available.
 */
class VideoInfoFetcher(val downloadService: DownloadService) : Function<DbVideoBean, Observable<DbVideoBean>> {

    @Throws(Exception::class)
    override fun apply(bean: DbVideoBean): Observable<DbVideoBean> {
        val params = LinkedHashMap<String, String>()
        // The request is keyed by the bean's vid, for the user of the session (a paid video's play
        // auth is given only to a user who bought it).
        params["videoId"] = bean.vid
        params["guid"] = downloadService.userSession.guid
        // The info request runs on a new thread. If it fails, the stream errors and the merger is
        // skipped.
        return Observable.zip(Observable.just(bean),
                downloadService.videoNetService
                        .getVideoInfo("https://video.example/api/cacheVideo/singVideoUrl", params).subscribeOn(Schedulers.newThread()),
                VideoInfoMerger(this))
    }

}
