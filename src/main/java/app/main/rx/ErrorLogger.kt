/*
 * Logs one fixed debug message through Timber for each received error.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.d("失败")
    }
}
