/*
 * Logs a download stream's error message at debug level through Timber and does nothing else.
 */
package app.download.listener

import io.reactivex.functions.Consumer
import timber.log.Timber

object DownloadErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("后台服务下载失败:   " + throwable.message)
    }
}
