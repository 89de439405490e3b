/*
 * A click asks for the left panel by setting uiData.isOpenLeft to true; the clicked view is not
 * used.
 */
package app.ui.listener2

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity

class SeizeOpenLeftClickListener(private val activity: SeizeSixtyActivity) 
    : View.OnClickListener {
    
    override fun onClick(v: View) {
        activity.viewModel.uiData.isOpenLeft.value = true
    }
}
