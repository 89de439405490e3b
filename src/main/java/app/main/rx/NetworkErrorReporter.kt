package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object NetworkErrorReporter : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Logs a fixed text only. The throwable's details are not logged.
        c_2.b("联网失败")
    }
}
