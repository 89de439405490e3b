/*
 * Pushes each non-null item list it observes into the list screen's adapter, replacing what it
 * shows; a null emission leaves the current rows unchanged.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity

// 数据项
@Suppress("unused")
class SimulationListDataObserver<out T>(private val activity: SimulationListActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(items: List<AbaseBean>?) {
        // 校验是否为空
        items?.let {
            // 将不为空数据填入适配器
            SimulationListActivity.getAdapter(activity).setNewData(it)
        }
    }
}
