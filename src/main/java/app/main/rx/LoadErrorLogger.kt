package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

class LoadErrorLogger : Consumer<Throwable> {
    companion object {
        val instance = LoadErrorLogger()
    }
    /**
     * Only the message, which may be null, is passed on; the stack trace is dropped.
     */
    override fun accept(it: Throwable) {
        c_2.b("失败%s", it.message)
    }
}
