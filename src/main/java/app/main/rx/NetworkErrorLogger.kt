/*
 * Logs a fixed network-failure debug message and discards the throwable's details.
 */
package app.main.rx

import io.reactivex.functions.Consumer

object NetworkErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        timber.log.Timber.d("联网失败")
    }
}
