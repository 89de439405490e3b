/*
 * Logs a failure to load the home list, carousel and ad popup, with the error's message appended.
 */
package app.main.rx

import app.log.Logger
import io.reactivex.functions.Consumer

object HomeLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.error("获取首页列表和轮播图和广告弹窗失败" + e.message)
    }
}
