/*
 * Observer that ignores the value it is handed and rereads isShowError from the activity instead:
 * null or any nonzero code shows the loading dialog, and 0 hides it.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

class ActivityBStateObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    override fun onChanged(state: Int?) {
        val code = activity.isShowError.value
        if (code == null || code != 0) {
            activity.showLoadingDialog()
        } else {
            activity.hideLoadingDialog()
        }
    }
}
