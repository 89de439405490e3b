package app.main.rx

import io.reactivex.functions.Consumer

object NetworkErrorLogger : Consumer<Throwable> {

    /**
     * Logs a fixed message; the throwable's details are discarded.
     */
    override fun accept(e: Throwable) {
        j.a.c_2.b("联网失败")
    }
}
