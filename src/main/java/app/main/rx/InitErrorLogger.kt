/*
 * Error callback that logs a fixed message and ignores the throwable's details.
 */
package app.main.rx

import app.log.Logger
import io.reactivex.functions.Consumer

internal object InitErrorLogger: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.log("题库界面初始化时间有问题")
    }

}
