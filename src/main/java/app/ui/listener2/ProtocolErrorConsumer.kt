/*
 * Error handler for the protocol task chain; it only logs a debug message.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import timber.log.Timber

object ProtocolErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("上面的协议任务链出错")
    }

}
