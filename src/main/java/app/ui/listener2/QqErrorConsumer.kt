/*
 * Error handler for the QQ-click chain; it only logs a debug message.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import timber.log.Timber

object QqErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("点击qq的任务链出错")
    }
}
