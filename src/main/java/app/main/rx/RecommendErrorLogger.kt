/*
 * Logs a fixed recommendation-failure prefix followed by the throwable's message.
 */
package app.main.rx

import io.reactivex.functions.Consumer
import timber.log.Timber

object RecommendErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.d("获取推荐课程数据失败" + it.message)
    }
}
