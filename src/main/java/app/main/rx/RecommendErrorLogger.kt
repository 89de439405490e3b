package app.main.rx

import io.reactivex.functions.Consumer
import j.a.c_2

object RecommendErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // If message is null, the text "null" is appended.
        c_2.b("获取推荐课程数据失败" + it.message)
    }
}
