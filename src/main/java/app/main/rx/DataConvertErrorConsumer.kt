/*
 * Logs a data conversion failure, with the throwable's message appended to the prefix.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import app.log.Logger

object DataConvertErrorConsumer:Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        //异常
        Logger.log("数据转换错误:   " + throwable.message)
    }
}
