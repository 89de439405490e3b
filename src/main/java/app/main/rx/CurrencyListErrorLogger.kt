package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * Logs a fixed message; the throwable's details are discarded.
 */
object CurrencyListErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        c_2.b("用户新选择的班次提交到后台失败")
    }
}
