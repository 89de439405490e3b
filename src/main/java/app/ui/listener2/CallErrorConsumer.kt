package app.ui.listener2

import io.reactivex.functions.Consumer
import j.a.c_2

object CallErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The throwable is ignored; only this fixed message is passed on.
        c_2.b("点击电话的任务链出错")
    }
}
