package moduleTwo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.moduletwo.view.BaseActivityB

class ActivityBProgressObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    /**
     * Rereads isShowLoading. 0 dismisses the failure dialog; any other value, or null, shows it.
     */
    override fun onChanged(t: Int?) =
        if (activity.isShowLoading.value?.equals(0) == true) {
            activity.failureDialog.dismissIfShowing()
        } else {
            activity.failureDialog.show()
        }
}
