package app.ui.listener2

import io.reactivex.functions.Consumer
import j.a.c_2

object ProtocolErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The throwable is ignored; only this fixed message is passed on.
        c_2.b("上面的协议任务链出错")
    }

}
