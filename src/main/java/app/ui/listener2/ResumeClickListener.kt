/*
 * Handles "继续" after progress was found: it clears isShowRedo and sets userModel to 2.
 */
package app.ui.listener2

import android.view.View

/**
 *  继续,进入上次进度
 */
class ResumeClickListener(private val owner: PagerDataObserver):View.OnClickListener{
    override fun onClick(v: View?) {
        owner.activity.viewModel.uiData.isShowRedo = false
        owner.activity.viewModel.uiData.userModel = 2
    }

}
