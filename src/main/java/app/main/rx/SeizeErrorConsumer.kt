/*
 * On a failed load, shows the activity's failure dialog and then logs the throwable with a fixed
 * message.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity

import io.reactivex.functions.Consumer

import app.log.Logger

/**
 * 抢答六十二错误消费者。
 */
class SeizeErrorConsumer(private val activity: SeizeSixtyTwoActivity) : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        activity.failureDialog.show()
        Logger.log("获取数据失败$it")
    }
}
