/*
 * Handles a failed video download the same way completion is handled, except that the task state
 * is set to 4. The record is saved, the remaining count is refreshed and the downloader is stopped
 * and released. The error's code, extra and message are then logged on separate lines.
 */
package app.download.listener

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import app.data.CacheTaskManager
import app.log.Logger

/**
 * 下载错误监听
 * 传入所需下载视频实体，下载服务，以及下载引擎，出错时更新任务状态并释放下载引擎
 */
class ErrorListener(private val service: DownloadService, private val videoBean: DbVideoBean, private val downloader: AliMediaDownloader) : AliMediaDownloader.OnErrorListener {

    override fun onError(error: ErrorInfo) {
        DownloadService.updateVideoRecord(service, videoBean)
        //任务状态标记为4（出错）
        CacheTaskManager.titleBarHelper.updateTaskState(videoBean.id, 4)
        CacheTaskManager.titleBarHelper.updateRemaining(service.taskList().remainingCount().toLong())
        //停止,释放下载引擎
        downloader.stop()
        downloader.release()
        Logger.log("下载出错:  " + error.code)
        Logger.log("下载出错:  " + error.extra)
        Logger.log("下载出错:  " + error.msg)
    }
}
