/*
 * Logs a fixed debug text plus the throwable's message, which prints as "null" when there is no
 * message.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object TimeSubmitFailureLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("时间提交失败" + throwable.message)
    }
}
