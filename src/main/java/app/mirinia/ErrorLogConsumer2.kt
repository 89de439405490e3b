/*
 * Logs each stream error after a fixed prefix; a null error or message is logged as "null".
 */
package app.mirinia

import io.reactivex.functions.Consumer
import app.log.Logger

object ErrorLogConsumer2 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Logger.e("功能点获取失败" + e?.message)
    }
}
