/*
 * Logs a fixed failure message at debug level and ignores the throwable's details.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object GenericFailureLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.d("失败")
    }
}
