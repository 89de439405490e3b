/*
 * Handles the "继续" button: it clears isShowRedo, so PagerDataObserver raises no further prompt,
 * and sets userModel to 2.
 */
package app.ui.listener2

import android.view.View

class ContinueClickListener(private val owner: PagerDataObserver):View.OnClickListener{
    override fun onClick(v: View?) {
        owner.activity.viewModel.uiData.isShowRedo = false
        owner.activity.viewModel.uiData.userModel = 2
    }

}
