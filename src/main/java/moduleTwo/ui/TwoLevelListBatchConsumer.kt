/*
 * Toggles batch mode on each emission and uses the right-hand title text as the state. When that
 * text matches the batch literal, isShowOne turns on and the title becomes the padded alternative;
 * otherwise both revert.
 */
package moduleTwo.ui

import com.fenvatec.ksbao.moduletwo.view.TwoLevelListActivity
import io.reactivex.functions.Consumer
import timber.log.Timber

class TwoLevelListBatchConsumer(private val activity:TwoLevelListActivity):Consumer<Unit>{

    override fun accept(t: Unit?){
        //   点击视图更改
        if (activity.uiData.titleRightName.get()?.trim() == "批量下载") {
            activity.uiData.isShowOne.set(true)
            activity.uiData.titleRightName.set("  取消  ")
            var self = activity.viewModel.uiData.value

        } else {
            activity.uiData.isShowOne.set(false)
            activity.uiData.titleRightName.set(" 批量下载 ")
            var self = activity.viewModel.uiData.value
            when (self) {
                // Leaving batch mode logs the uiData size only when uiData is set.
                null -> Unit
                else -> Timber.d("250:   " + self.size)
            }
        }
    }
}
