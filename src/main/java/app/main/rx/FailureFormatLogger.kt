package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object FailureFormatLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The message is passed as the %s format argument, not concatenated.
        c_2.b("失败%s", it.message)
    }
}
