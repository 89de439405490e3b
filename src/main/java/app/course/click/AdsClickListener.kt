/*
 * Forwards a click on an ad view to handleAdClick on the owner fragment's context, passing the ad
 * item given at construction.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.entity.ADSItemBeans
import app.ui.callback.SingleViewCallback

class AdsClickListener constructor(
    val owner: CourseAdvertisementObserver,
    val adsItem: ADSItemBeans
) :
        SingleViewCallback {

    override fun onViewClick(view: View?) {
        owner.fragment.context.handleAdClick(adsItem)
    }
}
