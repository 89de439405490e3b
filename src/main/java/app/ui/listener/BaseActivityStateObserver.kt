package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

class BaseActivityStateObserver<out T>(private val activity: BaseActivityB<*>) : Observer<Int> {
    /**
     * Ignores the emitted value and rereads the failure state (isShowLoading): 0 dismisses the
     * dialog, and null or nonzero shows it.
     */
    override fun onChanged(value: Int?) {
        val state = activity.isShowLoading
        if (state.value == 0) {
            activity.failureDialog.dismissIfShowing()
        } else {
            activity.failureDialog.show()
        }
    }
}
