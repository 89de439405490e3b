/*
 * Error handler for network fetches; it only logs a debug message.
 */
package app.ui.listener2

import io.reactivex.functions.Consumer
import timber.log.Timber

object NetworkErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("联网获取数据失败")
    }
}
