/*
 * Click handler that passes the QQ number to ClickStatReporter.copyText and then shows a success
 * toast, both on the host's current activity.
 */
package app.main.rx

import android.view.View
import app.data.ClickStatReporter

class QqCopyClickListener(private val owner: DownloadUrlConsumer, private val qqNumber: String) : View.OnClickListener {

    override fun onClick(v: View) {
        var context = this.owner.owner.outer.host.currentActivity()
        ClickStatReporter.copyText(context, this.qqNumber)
        // The current activity is looked up again before the toast instead of reusing the earlier
        // value.
        context = this.owner.owner.outer.host.currentActivity()
        ClickStatReporter.showToast(context, "QQ号复制成功")
    }
}
