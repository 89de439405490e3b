package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.view.BaseActivityB

class BaseActivityProgressObserver<out T>(private val activity: BaseActivityB) : Observer<Int> {
    /**
     * Ignores the emitted value and rereads the loading state: 0 shows loading, and null or
     * nonzero hides it.
     */
    override fun onChanged(value: Int?) {
        val state = BaseActivityB.getLoadingState(activity)
        if (state.value == 0) {
            BaseActivityB.showLoading(activity)
        } else {
            BaseActivityB.hideLoading(activity)
        }
    }
}
