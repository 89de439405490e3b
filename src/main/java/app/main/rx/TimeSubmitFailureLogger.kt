package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Logs the error message along with the failure text.
 */
object TimeSubmitFailureLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        c_2.b("时间提交失败" + throwable.message)
    }
}
