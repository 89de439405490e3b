/*
 * When the popup ad is closed, sends a tracking event and may store the ad's type followed by its
 * id and a comma under the advertisementDl key, which HomePopupAdObserver checks before showing
 * that ad.
 */
package app.course.click

import android.view.View
import app.ui.callback.SingleViewCallback
import app.mirinia.KtIdentifierCache as IdentifierCache
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import kotlin.jvm.internal.Ref

class AdCloseListener(private val outer: HomePopupAdObserver<*>, private val adsItem: ADSItemBeans,private val advertisement: AdvertisementBeans, private val showAgain:Ref.BooleanRef) : SingleViewCallback {
    override fun onViewClick(view: View?) {
        outer.fragment.trackClick(adsItem.sign + "(关闭)")

        // noTipsType 0 stores the entry on every close; any other value stores it only if the
        // do-not-show checkbox was checked when closing.
        if (adsItem.noTipsType == 0) {
            IdentifierCache.storeValue(
                "advertisementDl",
                advertisement.type + adsItem.id + ","
            )
        } else {
            if (showAgain.element) {
                IdentifierCache.storeValue(
                    "advertisementDl",
                    advertisement.type + adsItem.id + ","
                )
            }
        }
    }
}
