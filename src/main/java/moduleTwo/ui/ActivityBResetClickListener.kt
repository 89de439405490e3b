/*
 * On click, only sets isShowLoading back to 0 and does not reload any data.
 */
package moduleTwo.ui

import android.view.View
import com.fenvatec.ksbao.moduletwo.view.BaseActivityB

class ActivityBResetClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.isShowLoading.value = 0
    }
}
