/*
 * Writes download progress into the shared bean and posts that same bean on the default EventBus
 * so subscribers can redraw, while processing progress is ignored.
 */
package app.download.listener

import com.aliyun.downloader.AliMediaDownloader
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import org.greenrobot.eventbus.EventBus

/**
 * 进度监听
 */
class ProgressListener(private val bean: DbVideoBean) : AliMediaDownloader.OnProgressListener {

    override fun onProcessingProgress(progress: Int) {

    }

    override fun onDownloadingProgress(progress: Int) {
        //更新内存实体的进度，并通过EventBus通知订阅者
        bean.downloadProgress = progress
        EventBus.getDefault().post(bean)
    }
}
