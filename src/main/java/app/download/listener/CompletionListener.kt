/*
 * Handles the end of one video download. It saves the record, sets the task state to 5 and
 * refreshes the remaining task count, then stops and releases the downloader passed in.
 */
package app.download.listener

import com.aliyun.downloader.AliMediaDownloader
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import app.data.CacheTaskManager

/**
 * 下载完成监听
 * 传入所需下载视频实体，下载服务，以及下载引擎，完成时更新任务状态并释放下载引擎
 */
class CompletionListener(private val service: DownloadService, private val videoBean: DbVideoBean, private val downloader: AliMediaDownloader) : AliMediaDownloader.OnCompletionListener {

    override fun onCompletion() {
        DownloadService.updateVideoRecord(service, videoBean)
        //任务状态标记为5（完成）
        CacheTaskManager.titleBarHelper.updateTaskState(videoBean.id, 5)
        CacheTaskManager.titleBarHelper.updateRemaining(service.taskList().remainingCount().toLong())
        // Stop comes before release, and both come after the bookkeeping, so the record is saved
        // before the engine is freed.
        downloader.stop()
        downloader.release()
    }
}
