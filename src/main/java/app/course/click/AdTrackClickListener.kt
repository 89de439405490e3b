/*
 * Records a home ad as its allNum plus a comma under the advertisementDl key when the dialog's
 * tracked view is clicked; HomeTwoAdObserver checks that key before showing the ad.
 */
package app.course.click

import android.view.View
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.ui.callback.SingleViewCallback
import app.mirinia.KtIdentifierCache as IdentifierCache

/**
 * 记录首页广告，使其不再弹出
 *
 */
class AdTrackClickListener(private val bean: AbaseBean, private val shownFlag: BooleanArray) :
    SingleViewCallback {

    override fun onViewClick(view: View?) {
        // Non-VIP ads are recorded on every click; VIP ads are recorded only when shownFlag[0] is
        // true, and AdCheckListener sets that from the dialog checkbox.
        if (!bean.isVip) {
            IdentifierCache.storeValue(
                "advertisementDl",
                bean.allNum.toString() + ","
            )
        } else if (shownFlag[0]) {
            IdentifierCache.storeValue(
                "advertisementDl",
                bean.allNum.toString() + ","
            )
        }
    }
}
