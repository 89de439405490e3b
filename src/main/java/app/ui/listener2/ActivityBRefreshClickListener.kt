/*
 * Click handler that sets isShowLoading to 0, the value ActivityBLoadingObserver reads as "dismiss
 * the failure dialog", and then calls getData to reload.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

class ActivityBRefreshClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.isShowLoading.value = 0
        activity.getData()
    }
}
