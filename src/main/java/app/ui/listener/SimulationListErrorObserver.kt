/*
 * Reacts to each error message by showing a toast of the toast_error string resource in the view
 * model's context and logging the message, which may be null; the screen state is left unchanged.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import app.data.ClickStatReporter
import app.log.Logger

class SimulationListErrorObserver<out T>(val viewModel :SimulationListViewModel, val activity: SimulationListActivity) : Observer<String> {

    override fun onChanged(s: String?) {
        ClickStatReporter.showToast(context = viewModel.context, text = activity.resources.getString(R.string.toast_error))
        Logger.logi("失败    %s", s)
    }
}
