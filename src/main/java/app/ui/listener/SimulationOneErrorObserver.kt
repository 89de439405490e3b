/*
 * Shows a fixed load-failure toast in the view model's context for each error and logs the
 * message, which may be null.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import app.data.ClickStatReporter
import app.log.Logger

class SimulationOneErrorObserver<out T>(val viewModel: SimulationOneViewModel): Observer<String> {
    override fun onChanged(s: String?) {
        ClickStatReporter.showToast(context = viewModel.context, text = "联网加载数据失败")
        Logger.logi("失败    %s", s)
    }
}
