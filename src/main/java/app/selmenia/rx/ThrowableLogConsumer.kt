package app.selmenia.rx

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Logs only the failure message. uiData keeps its previous value.
 */
object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        c_2.b("失败" + t.message)
    }
}
