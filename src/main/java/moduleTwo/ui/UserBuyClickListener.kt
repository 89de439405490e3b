/*
 * Item click handler that ignores the view and position and asks the ComponentApp CC component to
 * run its UserBuyActivity action.
 */
package moduleTwo.ui

import android.view.View
import com.billy.cc.core.component.CC
import ui.listeners.OnItemClickListener

object UserBuyClickListener : OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        CC.obtainBuilder("ComponentApp")
            .setActionName("UserBuyActivity")
            .build()
            .call()
    }
}
