/*
 * Error handler for the phone-click chain; it only logs a debug message.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import timber.log.Timber

object CallErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("点击电话的任务链出错")
    }
}
