/*
 * Logs the throwable's localized message at debug level, with no prefix.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableMessageLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.d(it.localizedMessage)
    }
}
