package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Logs a fixed message only; the Throwable itself is not recorded.
 */
object NetErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        c_2.b("联网失败")
    }
}
