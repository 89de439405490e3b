/*
 * Handles a debounced banner tap on the home screen: it looks up the tapped banner in the view
 * model's UI data, logs a click for it, then passes it to handleAdClick.
 */
package app.course.click

import android.view.View
import app.base.lib.core.view.DebounceClickListener
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment

class BannerClickListener(
    val homeFragment: HomeFragment
) : DebounceClickListener() {

    override fun onDebounceClick(v: View, position: Int) {
        val uiValue = homeFragment.viewModel.uiData.value!!
        uiValue.bannerDatas.value!!.apply {
            val bean = this[position]

            homeFragment.trackClick(bean.sign + "(进入)")
            homeFragment.context.handleAdClick(bean)
        }
    }
}
