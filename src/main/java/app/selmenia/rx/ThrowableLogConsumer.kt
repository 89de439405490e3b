/*
 * Rx error handler that logs only the throwable's message through Timber.d.
 */
package app.selmenia.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("失败" + t.message)
    }
}
