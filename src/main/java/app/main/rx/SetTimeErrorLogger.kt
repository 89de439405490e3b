/*
 * Error callback that logs a fixed message followed by the throwable's message.
 */
package app.main.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object SetTimeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("获取用户设置的时间失败" + t.message)
    }

}
