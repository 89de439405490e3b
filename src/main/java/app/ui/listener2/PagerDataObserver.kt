/*
 * Watches the question list of SeizeSixtyTwoActivity and refreshes the pager adapter. When
 * isShowRedo is set, it jumps to a remembered question and asks whether to continue or redo. The
 * "继续" and "重做" buttons get listeners that hold this observer, and through it they reach the
 * activity. Which pair of listeners is used depends on whether otherDatas is empty.
 */
package app.ui.listener2

import androidx.lifecycle.Observer
import app.ui.dialog.AlertDialogBuilder
import com.norvetec.baodian.entity.BbaseBean
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyTwoActivity

class PagerDataObserver(val activity:SeizeSixtyTwoActivity):Observer<ArrayList<BbaseBean>> {
    override fun onChanged(t: ArrayList<BbaseBean>) {
        // The adapter is filled from pagerDatas.value rather than from the list passed in.
        activity.adapter.setNewData(activity.viewModel.uiData.pagerDatas.value)
        // A single-question list never prompts, because the flag is cleared here before it is
        // checked.
        if (activity.viewModel.uiData.pagerDatas.value?.isNotEmpty()==true &&
            activity.viewModel.uiData.pagerDatas.value!!.size == 1) {
            activity.viewModel.uiData.isShowRedo = false
        }
        if (activity.viewModel.uiData.isShowRedo) {
            if (activity.viewModel.uiData.pagerDatas.value!!.size > 1) {
                // The copy is sorted rather than t, so the order of the observed list is kept. Its
                // first element is then looked up in t by equality to get the page index.
                val list = ArrayList<BbaseBean>()
                list.addAll(t)
                //进行排序,取排序后的第一条
                list.sortWith(ReplyTimeComparator)
                val firstBean = list[0]
                list.clear()
                val index = t.indexOf(firstBean)
                if (activity.viewModel.uiData.otherDatas!!.size == 0){
                    activity.binding.viewPager.currentItem = index
                    AlertDialogBuilder(activity)
                        .createDialog(false)
                        .setMessage("您已浏览到第${index + 1} 题,是否继续?")
                        .setPosButton("继续",ContinueClickListener(this))
                        .setNegButton("重做",RestartClickListener(this))
                        .show()
                } else if(activity.viewModel.uiData.pagerDatas.value!!.size>1) {
                    // With five questions, numbers is 4 and the message says 4 have been done.
                    val numbers = activity.viewModel.uiData.pagerDatas.value!!.size - 1
                    activity.binding.viewPager.currentItem = index
                    AlertDialogBuilder(activity)
                        .createDialog(false)
                        .setMessage("您以做了${numbers} 道题,是否继续?")
                        .setPosButton("继续",ResumeClickListener(this))
                        .setNegButton("重做",RestartProgressListener(this))
                        .show()
                }
            }
        }
    }
}
