/*
 * Logs a failure at debug level, with the throwable's message formatted in.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object FailureFormatLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.d("失败%s", it.message)
    }
}
