/*
 * On each Unit event, copies a fixed QQ number to the clipboard through ClickStatReporter and then
 * shows a confirmation toast.
 */
package app.ui.listener2

import app.data.ClickStatReporter
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.functions.Consumer

class AgreementQqCopyConsumer(private val activity: AgreementActivity) 
    : Consumer<Unit> {
    
    override fun accept(t: Unit) {
        ClickStatReporter.copyToClipboard(activity.context, "4000000000")
        activity.context.showToast("QQ号复制成功")
    }
}
