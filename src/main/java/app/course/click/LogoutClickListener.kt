/*
 * Logs the user out on tap: it clears the whole ACache, starts LoginActivity, then finishes the
 * hosting activity so back navigation does not return to it. The tapped view and position are not
 * used.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.data.ACache
import ui.listeners.OnItemClickListener
import com.norvetec.baodian.mvp.ui.activity.LoginActivity
import com.norvetec.baodian.mvp.ui.fragment.MyFragment

class LogoutClickListener(private val fragment: MyFragment) : OnItemClickListener {
    override fun onItemClick(view: View?, position: Int) {
        ACache.getInstance().clear()
        fragment.activity!!.startActivity(
            Intent(
                fragment.activity,
                LoginActivity::class.java
            )
        )
        fragment.activity!!.finish()
    }
}
