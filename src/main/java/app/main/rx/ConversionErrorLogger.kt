/*
 * Error callback that logs a conversion failure, appending the throwable's message.
 */
package app.main.rx

import app.log.Logger
import io.reactivex.functions.Consumer

internal object ConversionErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("数据转换错误:   " + t.message)
    }

}
