/*
 * Logs the throwable's message for a failed conversion at debug level and handles it no further.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

/** 数据转换出错时打印错误消息。 */
internal data object DataConvertErrorConsumer2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d("数据转换错误:   " + throwable.message)
    }
}
