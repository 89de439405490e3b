/*
 * On click, resets isShowLoading to 0 and then asks the activity to fetch its data again.
 */
package moduleTwo.ui

import android.view.View
import com.fenvatec.ksbao.moduletwo.view.BaseActivityB

class ActivityBRefreshClickListener(private val activity: BaseActivityB<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.isShowLoading.value = 0
        activity.getData()
    }
}
