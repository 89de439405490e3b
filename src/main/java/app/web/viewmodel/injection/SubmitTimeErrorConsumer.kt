package app.web.viewmodel.injection

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Only t.message is kept; the stack trace is dropped here.
 */
object SubmitTimeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        c_2.b("时间提交失败" + t.message)
    }
}
