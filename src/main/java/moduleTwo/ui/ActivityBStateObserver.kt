package moduleTwo.ui

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.moduletwo.view.BaseActivityB

class ActivityBStateObserver(private val activity: BaseActivityB) : Observer<Int> {
    /**
     * Ignores t and rereads stateOf. A null state counts as non-zero.
     */
    override fun onChanged(t: Int?) =
        if (activity.stateOf.value?.equals(0) == true) {
            activity.resetState()
        } else {
            activity.applyState()
        }
}
