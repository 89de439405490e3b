/*
 * Logs a failed tracking-setup request, with the throwable's message appended to a fixed prefix.
 */
package app.download.listener

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 埋点设置失败回调
 */
object ErrorConsumer:Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Logger.log("埋点设置失败"+t.message)
    }
}
