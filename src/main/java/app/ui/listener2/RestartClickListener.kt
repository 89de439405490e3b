/*
 * Handles the "重做" button when otherDatas is empty. It returns the pager to page 0, calls
 * putRedoSubject with cptId, clears isShowRedo and reloads.
 */
package app.ui.listener2

import android.view.View

//重做
class RestartClickListener(private val owner: PagerDataObserver):View.OnClickListener{
    override fun onClick(v: View?) {
        val viewPager = owner.activity.binding.viewPager
        viewPager.currentItem = 0
        owner.activity.viewModel.putRedoSubject(owner.activity.cptId)
        // The flag is cleared before getData(), so PagerDataObserver skips its prompt for data
        // that arrives afterwards.
        owner.activity.viewModel.uiData.isShowRedo = false
        owner.activity.getData()
    }

}
