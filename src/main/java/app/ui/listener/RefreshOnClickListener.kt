/*
 * Sets isShowLoading to 0, the value BaseActivityStateObserver takes as a signal to dismiss the
 * failure dialog, then refetches through getData.
 */
package app.ui.listener

import android.view.View
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

class RefreshOnClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.isShowLoading.value = 0
        activity.getData()
    }
}
