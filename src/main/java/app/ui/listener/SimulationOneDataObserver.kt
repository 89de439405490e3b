/*
 * Pushes each non-null item list it observes into the single simulation screen's adapter,
 * replacing what it shows; a null emission keeps the current rows.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity

// 数据项
@Suppress("unused")
class SimulationOneDataObserver<out T>(private val activity: SimulationOneActivity) :
    Observer<List<AbaseBean>> {
    override fun onChanged(items: List<AbaseBean>?) {
        // 校验是否为空
        items?.let {
            // 将不为空数据填入适配器
            SimulationOneActivity.getAdapter(activity).setNewData(it)
        }
    }
}
