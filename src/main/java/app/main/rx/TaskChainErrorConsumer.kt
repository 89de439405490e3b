/*
 * Logs the throwable's message at debug level after a fixed prefix and handles it no further.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

internal data object TaskChainErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("任务链出错%s", throwable.message)
    }
}
