/*
 * Logs a fixed message when a network load fails; the error itself is neither logged nor rethrown.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import app.log.Logger

object NetworkErrorConsumer2 : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Logger.log("联网获取数据失败")
    }
}
