/*
 * Mirrors a Boolean LiveData onto SeizeSixtyActivity's drawer: true opens the start-side drawer
 * and false closes it. Gravity.START follows the layout direction.
 */
package app.ui.listener2

import android.view.Gravity
import androidx.lifecycle.Observer
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity

class DrawerToggleObserver(private val activity: SeizeSixtyActivity) 
    : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            activity.binding.drawerLayout.openDrawer(Gravity.START)
        } else {
            activity.binding.drawerLayout.closeDrawer(Gravity.START)
        }
    }
}
