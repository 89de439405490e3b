package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityB

class ActivityBLoadingObserver(private val activity: BaseActivityB<*>) : Observer<Int> {
    // 0 dismisses the failure dialog (both of its buttons set 0); any other value, or null, shows it.
    override fun onChanged(state: Int?) {
        val code = activity.isShowLoading.value
        if (code == null || code != 0) {
            activity.failureDialog.show()
        } else {
            activity.failureDialog.dismissIfShowing()
        }
    }
}
