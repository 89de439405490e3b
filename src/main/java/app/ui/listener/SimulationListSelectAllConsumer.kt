/*
 * Toggles the list screen's batch selection mode from the title's right button. The exact title
 * text, spaces included, holds the mode: " 批量下载 " means off and anything else means on.
 */
package app.ui.listener

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import io.reactivex.functions.Consumer

class SimulationListSelectAllConsumer<out T>(private val activity: SimulationListActivity) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        // Acts only when the tag extra is this activity's name; any other result does nothing.
        when (activity.tag) {
            SimulationListActivity.getActivityName(activity) -> {
                if (SimulationListActivity.getUiData(activity).titleRightName.get() == " 批量下载 ") {
                    // Entering the mode shows the isShowOne view, changes the title to "  取消  ",
                    // resets the label to "全选", and reveals each row's checkbox without selecting
                    // any row.
                    SimulationListActivity.getUiData(activity).isShowOne.set(true)
                    SimulationListActivity.getUiData(activity).titleRightName.set("  取消  ")
                    SimulationListActivity.getUiData(activity).content.set("全选")
                    val items = activity.viewModel.uiData.value
                    items?.mapNotNull { it.isDisplay.set(true) }

                } else {
                    // Leaving the mode reverses all of that and also clears every row's selection.
                    SimulationListActivity.getUiData(activity).isShowOne.set(false)
                    SimulationListActivity.getUiData(activity).titleRightName.set(" 批量下载 ")
                    SimulationListActivity.getUiData(activity).content.set("全选")
                    val items =   activity.viewModel.uiData.value
                    items?.mapNotNull {
                        it.isDisplay.set(false)
                        it.isSelect.set(false)
                    }

                }
            }
        }
    }
}
