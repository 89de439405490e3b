package moduleTwo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.moduletwo.view.BaseActivityB

class ActivityBProgressObserver(private val activity: BaseActivityB) : Observer<Int> {
    /**
     * Rereads progressOf. 0 dismisses the failure dialog; any other value, or null, shows it.
     */
    override fun onChanged(t: Int?) =
        if (activity.progressOf.value?.equals(0) == true) {
            activity.failureDialog.dismiss()
        } else {
            activity.failureDialog.show()
        }
}
