/*
 * Runs when the stream is subscribed. It ignores the Disposable it receives and only shows the
 * agreement screen's loading indicator.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/// 开始加载回调
class AgreementStartConsumer(
    private val activity: AgreementActivity
) : Consumer<Disposable> {
    override fun accept(it: Disposable?) {
        activity.showLoading()
    }
}
