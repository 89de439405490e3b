/*
 * Logs a fixed message for a failed network fetch; the throwable itself is not recorded.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import app.log.Logger

/**
 * 联网获取数据
 */

object FetchErrorConsumer:Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.log("联网获取数据失败")
    }
}
