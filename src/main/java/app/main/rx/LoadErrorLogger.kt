/*
 * Error consumer that logs a failure using just the throwable's message, at debug level.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

class LoadErrorLogger : Consumer<Throwable> {
    companion object {
        val instance = LoadErrorLogger()
    }
    override fun accept(it: Throwable) {
        Timber.d("失败%s", it.message)
    }
}
