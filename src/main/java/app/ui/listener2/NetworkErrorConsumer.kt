package app.ui.listener2

import io.reactivex.functions.Consumer
import j.a.c_2

object NetworkErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The throwable is ignored; only this fixed message is passed on.
        c_2.b("联网获取数据失败")
    }
}
