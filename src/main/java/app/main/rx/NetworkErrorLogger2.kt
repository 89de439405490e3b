package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object NetworkErrorLogger2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs a fixed text only. The throwable is discarded.
        c_2.b("联网失败")
    }
}
