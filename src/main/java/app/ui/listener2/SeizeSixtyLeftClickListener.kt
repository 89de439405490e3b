/*
 * Handles a second-level chapter pick in the left list. It closes the left panel, copies the
 * matching user record's counts into the ui bean and redraws the progress.
 */
package app.ui.listener2

import app.ui.callback.TwoLevelListCallback
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity

class SeizeSixtyLeftClickListener(private val activity: SeizeSixtyActivity)
    : TwoLevelListCallback {

    override fun onTwoLevelSelected(bean: SeizeSixtyLeftUiBean.TwoLevelListBean) {
        activity.viewModel.uiBean.isOpenLeft.value = false
        // userRecordDatas must already hold a list, or !! throws after the panel has been closed.
        val userRecordInfo = activity.viewModel.uiBean.userRecordDatas.value!!
        // Records with a different cptID are skipped. With no match only the panel closes, and
        // with several matches the last one wins.
        for (userRecoardData in userRecordInfo) {
            if (userRecoardData.cptID == bean.id) {
                activity.viewModel.uiBean.adoptNum.set(userRecoardData.rightCount)
                activity.viewModel.uiBean.rememberNum.set(userRecoardData.testCount)
                // For example, testNum 60, testCount 25 and rightCount 20 give adopt 20, remember
                // 25, notAdopt 35 and all 60.
                activity.viewModel.uiBean.notAdoptNum.set(bean.testNum - userRecoardData.testCount)
                activity.viewModel.uiBean.alreadyNum.set(userRecoardData.testCount)
                activity.viewModel.uiBean.allNum.set(bean.testNum)
                activity.viewModel.uiBean.cptID.set(userRecoardData.cptID)
                activity.viewModel.setProgress(activity.viewModel.uiBean.adoptNum.get(),
                        activity.viewModel.uiBean.rememberNum.get(),
                        activity.viewModel.uiBean.notAdoptNum.get())
            }
        }
    }
}
