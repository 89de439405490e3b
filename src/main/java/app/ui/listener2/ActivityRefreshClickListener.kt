/*
 * Click handler that sets isShowLoading to 0, which ActivityLoadingObserver reads as dismissing
 * the failure dialog, and then calls getData to reload.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

class ActivityRefreshClickListener(private val activity: BaseActivityA) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.isShowLoading.value = 0
        activity.getData()
    }
}
