package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object NetworkErrorNotifier : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs a fixed text only. The throwable is ignored.
        c_2.b("联网失败")
    }

}
