/*
 * Logs a fixed network-failure message at debug level and ignores the throwable.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object NetworkErrorLogger2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("联网失败")
    }
}
