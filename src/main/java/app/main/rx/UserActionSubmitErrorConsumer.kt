/*
 * Logs a failed submission of the user's redo action, with the throwable appended.
 */
package app.main.rx

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 用户重做行为提交失败消费者。
 */
object UserActionSubmitErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Logger.log("把用户点击重做的行为提交到后台失败$it")
    }
}
