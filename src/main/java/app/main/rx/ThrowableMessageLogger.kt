package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object ThrowableMessageLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Logs only the message. localizedMessage can be null for some throwables.
        c_2.b(it.localizedMessage)
    }
}
