package app.download.listener

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Logs an error from the list chain. Nothing in this chain retries it.
 */
object DownloadErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        c_2.b("后台服务下载失败:   " + throwable.message)
    }
}
