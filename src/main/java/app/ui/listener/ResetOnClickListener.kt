/*
 * Sets isShowLoading to 0, which BaseActivityStateObserver answers by dismissing the failure
 * dialog; nothing is reloaded.
 */
package app.ui.listener

import android.view.View
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

class ResetOnClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.isShowLoading.value = 0
    }
}
