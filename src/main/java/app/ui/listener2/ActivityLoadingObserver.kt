package app.ui.listener2

import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA

class ActivityLoadingObserver<T>(private val activity: BaseActivityA) : Observer<Int> {
    override fun onChanged(state: Int?) {
        val code = activity.loadingState.value
        if (code == null || code != 0) {
            activity.failureDialog.dismiss()
        } else {
            activity.failureDialog.show()
        }
    }
}
