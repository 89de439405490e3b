/*
 * Logs a successful answer-record submission, appending the returned status bean to the message
 * text.
 */
package app.main.rx

import com.norvetec.baodian.entity.AstatusBean

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 答题记录提交成功消费者。
 */
object AnswerRecordSuccessConsumer : Consumer<AstatusBean> {
    override fun accept(it: AstatusBean?) {
        Logger.log("提交用户答题记录成功$it")
    }
}
