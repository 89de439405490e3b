/*
 * Error consumer that discards every throwable, so a failing stream ends with no log.
 */
package app.main.rx

import io.reactivex.functions.Consumer

/// 静默的错误（什么也不做）
class SilentErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance = SilentErrorConsumer()
    }
    override fun accept(it: Throwable) {

    }
}
