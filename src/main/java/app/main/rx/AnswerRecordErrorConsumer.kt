/*
 * Logs a failed answer-record submission, with the throwable appended to the message.
 */
package app.main.rx

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 答题记录提交失败消费者。
 */
object AnswerRecordErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Logger.log("提交用户答题记录失败$it")
    }
}
