/*
 * Logs a fixed message for a failed Rx chain; the throwable is ignored.
 */
package app.course.click

import io.reactivex.functions.Consumer
import app.log.Logger

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.error("任务链错误")
    }
}
