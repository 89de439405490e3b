/*
 * Logs a fixed message for any error in the protocol-click chain; the Throwable itself is ignored.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import app.log.Logger

object ClickProtocolErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Logger.log("点击协议的任务链出错")
    }
}
