package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

/// 错误日志（仅记录错误消息）
class ChapterErrorLogger : Consumer<Throwable> {
    companion object {
        val instance = ChapterErrorLogger()
    }
    /**
     * Passes only the message, which may be null; the stack trace is dropped.
     */
    override fun accept(it: Throwable) {
        c_2.b("任务链出错%s", it.message)
    }
}
