/*
 * Select-all button handler whose own label holds the state: "全选" selects every clickable row and
 * switches the label, while any other label deselects every row, clickable or not.
 */
package app.ui.listener

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import io.reactivex.functions.Consumer

/**
 * 全选、取消全选
 */
@Suppress("unused")
class SimulationListToggleSelectConsumer<out T>(private val activity: SimulationListActivity): Consumer<Unit> {
    override fun accept(unit: Unit?) {
        if (SimulationListActivity.getUiData(activity).content.get() == "全选") {
            SimulationListActivity.getUiData(activity).content.set("取消全选")
            val  items =   activity.viewModel.uiData.value
            items?.mapNotNull {
                // Rows with isClick false are never selected, which matches the check that
                // recomputes the label when a row is tapped.
                if (it.isClick.get()) {
                    it.isSelect.set(true)
                }
            }


        } else {
            SimulationListActivity.getUiData(activity).content.set("全选")
            val  items =   activity.viewModel.uiData.value
            items?.mapNotNull { it.isSelect.set(false) }
        }

    }
}
