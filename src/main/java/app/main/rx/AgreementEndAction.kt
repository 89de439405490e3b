/*
 * Hides the agreement screen's loading indicator when the RxJava stream it is attached to
 * completes.
 */
package app.main.rx

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.functions.Action

/// 结束加载回调
class AgreementEndAction(
    private val activity: AgreementActivity
) : Action {
    override fun run() {
        activity.hideLoading()
    }
}
