package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

class ActivityLoadingObserver<T>(private val activity: BaseActivityA) : Observer<Int> {
    // 0 dismisses the failure dialog (as in ActivityBLoadingObserver); any other value, or null, shows it.
    override fun onChanged(state: Int?) {
        val code = activity.isShowLoading.value
        if (code == null || code != 0) {
            activity.failureDialog.show()
        } else {
            activity.failureDialog.dismissIfShowing()
        }
    }
}
