package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

internal data object TaskChainErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Only the message, which may be null, is passed on. The stack trace is dropped.
        c_2.b("任务链出错%s", throwable.message)
    }
}
