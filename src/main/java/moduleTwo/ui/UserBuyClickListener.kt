package moduleTwo.ui

import android.view.View
import b.d.b.a.a.d_2
import ui.listeners.OnItemClickListener

object UserBuyClickListener : OnItemClickListener {
    /**
     * view and position are ignored; every click goes to UserBuyActivity.
     */
    override fun onItemClick(view: View?, position: Int) {
        d_2.e("ComponentApp")
            .b("UserBuyActivity")
            .a()
            .c()
    }
}
