/*
 * Starts a batch download from the list screen. It gathers the ids of the selected items, asks the
 * view model to fetch them, and shows a confirmation dialog whose two buttons both leave selection
 * mode.
 */
package app.ui.listener

import android.text.TextUtils
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import app.data.ClickStatReporter
import app.ui.dialog.DialogHelper
import io.reactivex.functions.Consumer

class SimulationListBatchDownloadConsumer<out T>(val activity: SimulationListActivity) : Consumer<Unit> {

    override fun accept(unit: Unit?) {
        val items =   activity.viewModel.uiData.value
        // each selected id is followed by a comma
        val urlIDs = if (items != null) items.filter { it.isSelect.get() }.joinToString("") { "${it.id}," } else ""
            // With nothing selected, or no list loaded, the string is empty and only a toast is
            // shown; selecting ids 3 and 7 gives "3,7,".
            if (TextUtils.isEmpty(urlIDs)) {
                ClickStatReporter.showToast(context = activity, text = "请先选择!")
            } else {
                activity.viewModel.getDataForNet(urlIDs)
                val activity = SimulationListActivity.getSelf(activity)

                // Both buttons receive this consumer so they can reach the activity and its view
                // model.
                DialogHelper.show(

                    activity,
                    "缓存任务添加成功,请到个人中心-视频管理查看",
                    "查看缓存任务",
                    VideoManagementClickListener(this),
                    "我再看看",
                    SimulationListCancelClickListener(this)
                )



            }


        }

}
