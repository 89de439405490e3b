/*
 * Logs a successful submission of the redo action. The response body is only appended to the
 * message text.
 */
package app.main.rx

import io.reactivex.functions.Consumer

import app.log.Logger

import okhttp3.ResponseBody

/**
 * 用户重做行为提交成功消费者。
 */
object UserActionSubmitSuccessConsumer : Consumer<ResponseBody> {
    override fun accept(it: ResponseBody?) {
        Logger.log("把用户点击重做的行为提交到后台成功$it")
    }
}
