/*
 * Logs an Rx error's message at debug level, without the stack trace.
 */
package app.mirinia

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("整理功能点出现问题 ${t.message}" )
    }

}
