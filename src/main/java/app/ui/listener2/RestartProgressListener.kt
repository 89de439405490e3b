/*
 * Handles the "重做" button when otherDatas is non-empty. It goes to page 0, calls putRedoSubject
 * with cptId and clears isShowRedo.
 */
package app.ui.listener2

import android.view.View

//重做
class RestartProgressListener(private val owner: PagerDataObserver):View.OnClickListener{
    override fun onClick(v: View?) {
        val viewPager = owner.activity.binding.viewPager
        viewPager.currentItem = 0
        owner.activity.viewModel.putRedoSubject(owner.activity.cptId)
        owner.activity.viewModel.uiData.isShowRedo = false
        // Reloading happens last, after the flag is cleared, so the reloaded questions arrive
        // without a new prompt.
        owner.activity.getData()
    }

}
