package moduleTwo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.moduletwo.view.BaseActivityB

class ActivityBStateObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    /**
     * Ignores t and rereads isShowError. A null state counts as non-zero.
     */
    override fun onChanged(t: Int?) =
        if (activity.isShowError.value?.equals(0) == true) {
            activity.hideLoadingDialog()
        } else {
            activity.showLoadingDialog()
        }
}
