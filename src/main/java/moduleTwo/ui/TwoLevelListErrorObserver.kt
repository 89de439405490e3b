package moduleTwo.ui

import androidx.lifecycle.Observer
import app.data.ClickStatReporter
import com.fenvatec.ksbao.moduletwo.R
import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity
import timber.log.Timber

class TwoLevelListErrorObserver(private val activity:TwoLevelListActivity):Observer<String>{

    /**
     * The user always sees toast_error; the received message only goes to Timber.d.
     */
    override fun onChanged(t: String?) {
        ClickStatReporter.showToast( activity.context,activity.resources.getString(R.string.toast_error))
        Timber.d(t)
    }
}
