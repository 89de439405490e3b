package app.web.viewmodel.injection

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * A throwable with no message is appended as the text "null".
 */
object EventSubmitErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        c_2.b("事件提交失败" + t.message)
    }
}
