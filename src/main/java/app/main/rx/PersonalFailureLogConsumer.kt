package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

/**
 * 出错时打印“失败”日志。
 */
internal data object PersonalFailureLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The throwable is not passed on, so its message and cause are lost.
        c_2.b("失败")
    }
}
