/*
 * Load-error callback that shows the activity's failure dialog, then logs the throwable's string
 * form.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import app.log.Logger
import io.reactivex.functions.Consumer

class SeizeLoadErrorHandler(private val activity: SeizeSixtyTwoActivity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        activity.failureDialog.show()
        Logger.log("获取数据失败$t")
    }

}
