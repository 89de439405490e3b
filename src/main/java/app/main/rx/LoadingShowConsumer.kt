/*
 * Serves as an on-subscribe hook that shows the activity's loading dialog when the chain is
 * subscribed, ignoring the disposable it receives.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 订阅开始时显示加载框
 */
class LoadingShowConsumer(private val activity: SeizeSixtyTwoActivity) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        //显示进度框
        activity.showLoading()
    }
}
