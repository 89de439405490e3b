/*
 * On a tap of the popup ad, sends a tracking event tagged with the ad's sign, then passes the ad
 * to the fragment context's ad click handling.
 */
package app.course.click

import android.view.View
import app.ui.callback.SingleViewCallback
import com.norvetec.baodian.entity.ADSItemBeans

class AdClickListener(private val outer: HomePopupAdObserver<*>, private val adsItem: ADSItemBeans) : SingleViewCallback {
    override fun onViewClick(view: View?) {
        outer.fragment.trackClick(adsItem.sign + "(进入)")
        outer.fragment.context.handleAdClick(adsItem)
    }

}
