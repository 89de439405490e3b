/*
 * Logs a fixed message when a data load fails and discards the Throwable itself.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import app.log.Logger

object DataLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Logger.log("联网获取数据失败")
    }
}
