/*
 * Combines a video record with its fetched info for the zip in VideoInfoFetcher and returns the
 * same record. With enough free space and no active task for the record, a downloader is built
 * from the storage location plus the response's videoId and playAuth, bound to the record, then
 * started. Otherwise every stored video of the session's appID with downloadState below 3 is set
 * to 3 in one put: states 0, 2 and 4 become 3, 3 and 4.
 */
package app.download.listener

import app.data.DbStore
import app.mirinia.KtFileUtil as StorageUtil
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import com.norvetec.baodian.entity.VideoInfoBean
import io.reactivex.functions.BiFunction

class VideoInfoMerger(private val fetcher: VideoInfoFetcher) : BiFunction<DbVideoBean, VideoInfoBean, DbVideoBean> {

    override fun apply(bean: DbVideoBean, videoInfo: VideoInfoBean): DbVideoBean {
        if (StorageUtil.hasEnoughFreeSpace(fetcher.downloadService)) {
            if (!fetcher.downloadService.hasActiveTask(bean)) {
                val downloader = fetcher.downloadService.createDownloader(bean.storageLocation,
                        videoInfo.data.videoMeta.videoId, videoInfo.data.playAuth)
                fetcher.downloadService.bindDownloader(bean, downloader)
                fetcher.downloadService.startDownloader(bean, downloader,
                        videoInfo.data.videoMeta.videoId, videoInfo.data.playAuth)
            }
        } else {
            val downloadingVideos = DbStore.getVideoBox()
                    .query()
                    .equal(DbVideoBean_.appID, fetcher.downloadService.userSession.appID.toLong())
                    .less(DbVideoBean_.downloadState, 3L)
                    .build().find()
            for (video in downloadingVideos) {
                video.downloadState = 3
            }
            DbStore.getBoxStore().boxFor(DbVideoBean::class.java).put(downloadingVideos)
        }
        return bean
    }

}
