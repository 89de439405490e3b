/*
 * Error consumer for the chapter chain. It logs only the throwable's message at debug level,
 * without the stack trace.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/// 错误日志（仅记录错误消息）
class ChapterErrorLogger : Consumer<Throwable> {
    companion object {
        val instance = ChapterErrorLogger()
    }
    override fun accept(it: Throwable) {
        Timber.d("任务链出错%s", it.message)
    }
}
