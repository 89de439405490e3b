/*
 * Observer that ignores its argument and rereads isShowError from the activity: null or any
 * nonzero code calls showLoading, and exactly 0 calls hideLoading.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

class ActivityStateObserver<T>(private val activity: BaseActivityA) : Observer<Int> {
    override fun onChanged(state: Int?) {
        val code = activity.isShowError.value
        if (code == null || code != 0) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }
}
