/*
 * Acts as the submit action's error handler. It logs a fixed message and ignores the Throwable's
 * contents.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import app.log.Logger

//提交按钮的失败
object SubmitFailConsumer:Consumer<Throwable>{
    override fun accept(t: Throwable) {
        Logger.log("提交按钮的失败")
    }
}
