/*
 * Handles the dialog's first button after a batch download. It leaves selection mode exactly as
 * the cancel button does, reloads the list, then opens the video management screen through CC with
 * the tag "AllVideo".
 */
package app.ui.listener

import android.view.View
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.billy.cc.core.component.CC

@Suppress("unused")
class VideoManagementClickListener(
    private val owner: SimulationListBatchDownloadConsumer<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SimulationListActivity.getUiData(owner.activity).titleRightName.set(" 批量下载 ")
        SimulationListActivity.getUiData(owner.activity).isShowOne.set(false)
        SimulationListActivity.getUiData(owner.activity).content.set("全选")
        val items =   owner.activity.viewModel.uiData.value
        items?.mapNotNull {
            it.isSelect.set(false)
            it.isDisplay.set(false)
        }

        // Because the reset and reload happen before navigating, the list is already back in
        // normal mode when the user returns.
        owner.activity.getData()
        CC.obtainBuilder("ComponentApp").setActionName("VideoManagementActivity")
            .addParam(owner.activity.resources.getString(R.string.intent_tag_tag), "AllVideo")
            .build()
            .call()
    }
}
