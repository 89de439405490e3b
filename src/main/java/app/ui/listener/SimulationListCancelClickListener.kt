/*
 * Handles the dialog's second button after a batch download. It restores the " 批量下载 " title, sets
 * isShowOne false, resets the label to "全选", clears each item's selection and checkbox display,
 * then reloads the list.
 */
package app.ui.listener

import android.view.View
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity

@Suppress("unused")
class SimulationListCancelClickListener(private val owner: SimulationListBatchDownloadConsumer<*>) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        SimulationListActivity.getUiData(owner.activity).titleRightName.set(" 批量下载 ")
        SimulationListActivity.getUiData(owner.activity).isShowOne.set(false)
        SimulationListActivity.getUiData(owner.activity).content.set("全选")
        val items =   owner.activity.viewModel.uiData.value
        items?.mapNotNull {
            it.isSelect.set(false)
            it.isDisplay.set(false)
        }
        owner.activity.getData()
    }
}
