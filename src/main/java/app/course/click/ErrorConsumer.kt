/*
 * Logs a fixed message when an Rx chain fails, without using the throwable.
 */
package app.course.click

import io.reactivex.functions.Consumer
import app.log.Logger

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.error("任务链错误")
    }
}
