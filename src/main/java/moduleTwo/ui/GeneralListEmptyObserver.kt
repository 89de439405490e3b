/*
 * Switches between the recycler list and the defaultBg placeholder. True shows the list and hides
 * the placeholder, and false does the reverse, so only one of the two is visible.
 */
package moduleTwo.ui

import android.view.View
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity

class GeneralListEmptyObserver(private val activity: GeneralListActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.defaultBg.visibility = View.GONE
        } else {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.defaultBg.visibility = View.VISIBLE
        }
    }
}
