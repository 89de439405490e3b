/*
 * Emits the given video record unchanged once its thumbnail is handled. The path joins
 * storageLocation, PICTURE_DIR_NAME, a slash and fileNameOf(videoThumbnail) by plain
 * concatenation, so any separator before the directory name must already be in those values. An
 * existing file skips the network; otherwise the result of netService.download goes to
 * StorageUtil.downloadVideoThumbnail first.
 */
package app.download.listener

import app.endpoints.Endpoints as AppConstants
import app.data.AppInfoHolder
import app.mirinia.KtFileUtil as StorageUtil
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File

class VideoFileDownloader(private val downloadService: DownloadService) : Function<DbVideoBean, ObservableSource<out DbVideoBean>> {

    @Throws(Exception::class)
    override fun apply(dbVideoBean: DbVideoBean): ObservableSource<out DbVideoBean> {
        val file = File(dbVideoBean.storageLocation + AppConstants.PICTURE_DIR_NAME + "/" + AppInfoHolder.fileNameOf(dbVideoBean.videoThumbnail))
        return if (file.exists()) {
            Observable.just(dbVideoBean)
        } else {
            val body = downloadService.netService
                    .download(dbVideoBean.videoThumbnail)
            StorageUtil.downloadVideoThumbnail(downloadService, body, dbVideoBean)
            Observable.just(dbVideoBean)
        }
    }

}
