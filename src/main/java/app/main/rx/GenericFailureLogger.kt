package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object GenericFailureLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Logs a fixed text only. The cause is dropped.
        c_2.b("失败")
    }
}
