/*
 * Logs a fixed failure message at debug level and ignores the throwable's contents.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 出错时打印“失败”日志。
 */
internal data object FailureLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("失败")
    }
}
