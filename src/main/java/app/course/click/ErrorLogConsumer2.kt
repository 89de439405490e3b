package app.course.click

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Shared singleton; logs a fixed message and drops the Throwable.
 */
object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        c_2.b("任务链出错")
    }
}
