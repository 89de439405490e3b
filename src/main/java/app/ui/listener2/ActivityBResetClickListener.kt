/*
 * Click handler that only writes 0 into isShowLoading, which ActivityBLoadingObserver reads as
 * dismissing the failure dialog, and does not reload.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

class ActivityBResetClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.isShowLoading.value = 0
    }
}
