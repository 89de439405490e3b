/*
 * Closes the GeneralListActivity it was built with whenever the bound view is clicked.
 */
package moduleTwo.ui

import android.view.View
import com.fenvatec.ksbao.moduletwo.view.GeneralListActivity

class GeneralListBackClickListener(private val activity:GeneralListActivity):View.OnClickListener{
    override fun onClick(v: View) {
        activity.finish()
    }
}
