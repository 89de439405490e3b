/*
 * Logs only the throwable's message for a failed system-message load. Nothing else is updated.
 */
package app.main.rx

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 系统消息错误消费者（只打日志）。
 */
object SystemInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.log("获取系统消息失败${it.message}")
    }
}
