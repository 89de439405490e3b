package app.mirinia

import io.reactivex.functions.Consumer
import j.a.c_2

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Logs only the message, so the stack trace is not recorded.
        c_2.b("整理功能点出现问题 ${t.message}" )
    }

}
