/*
 * Logs a fixed debug message on a stream error and drops the Throwable's details.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object CurrencyListErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.d("用户新选择的班次提交到后台失败")
    }
}
