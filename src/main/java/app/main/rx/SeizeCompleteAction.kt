/*
 * Completion action that hides the activity's loading dialog, paired with LoadingShowConsumer,
 * which shows it.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.functions.Action

/**
 * 异步线程数据加载完毕界面
 */
class SeizeCompleteAction(private val activity: SeizeSixtyTwoActivity) : Action {
    override fun run() {
        //隐藏进度框
        activity.hideLoading()
    }
}
