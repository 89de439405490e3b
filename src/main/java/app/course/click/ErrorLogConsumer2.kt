/*
 * Logs a fixed debug message for any error, ignoring the throwable's contents.
 */
package app.course.click

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("任务链出错")
    }
}
