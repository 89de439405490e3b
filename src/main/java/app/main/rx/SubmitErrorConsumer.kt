/*
 * Logs that submitting the newly chosen class failed; the error's own details are not recorded.
 */
package app.main.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object SubmitErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.error("用户新选择的班次提交到后台失败")
    }
}
