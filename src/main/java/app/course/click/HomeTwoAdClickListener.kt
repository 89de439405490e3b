/*
 * Forwards a click on the home advertisement dialog to HomeTwoFragment.handleAdClick, passing the
 * observer's fragment and the ad bean this listener was built for.
 */
package app.course.click

import android.view.View
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import app.ui.callback.SingleViewCallback

class HomeTwoAdClickListener(private val parent: HomeTwoAdObserver, private val item: AbaseBean) :
    SingleViewCallback {
    override fun onViewClick(view: View?) {
        HomeTwoFragment.handleAdClick(parent.fragment, item)
    }
}
