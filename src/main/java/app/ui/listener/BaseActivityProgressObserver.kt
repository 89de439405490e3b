package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

class BaseActivityProgressObserver<out T>(private val activity: BaseActivityB<*>) : Observer<Int> {
    /**
     * Ignores the emitted value and rereads the loading count isShowError: 0 hides loading, and
     * null or nonzero shows it (as the base activity's own observer and ActivityBStateObserver).
     */
    override fun onChanged(value: Int?) {
        val state = activity.isShowError
        if (state.value == 0) {
            activity.hideLoadingDialog()
        } else {
            activity.showLoadingDialog()
        }
    }
}
