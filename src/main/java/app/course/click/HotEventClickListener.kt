/*
 * Opens the tapped home-screen hot event through handleAdClick after logging a click, and skips
 * entries whose id is -1.
 */
package app.course.click

import android.view.View
import app.base.lib.core.view.DebounceClickListener
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class HotEventClickListener(
    val homeFragment: HomeFragment
) : DebounceClickListener() {
    override fun onDebounceClick(v: View, position: Int) {
        // The index comes from the view's Int tag, not from position; a tag that is not an Int
        // throws ClassCastException.
        val index: Int = v.tag as Int
        val uiValue = homeFragment.viewModel.uiData.value!!
        uiValue.hotEventsDatas.value!!.apply {
            val bean = this[index]
            if (bean.id != -1) {
                homeFragment.trackClick(bean.sign+"(进入)")
                homeFragment.context.handleAdClick(bean)
            }
        }
    }
}
