/*
 * Records an advertisement as dismissed when its dialog is clicked, storing its type, its id and a
 * trailing comma under the advertisementDl key of IdentifierCache.
 */
package app.course.click

import android.view.View
import app.mirinia.KtIdentifierCache as IdentifierCache
import app.ui.callback.SingleViewCallback
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import kotlin.jvm.internal.Ref

class AdvertisementClickListener(
    private val adsItem: ADSItemBeans,
    private val advertisement: AdvertisementBeans,
    private val check: Ref.BooleanRef
) : SingleViewCallback {
    override fun onViewClick(view: View) {
        // With noTipsType 0 the record is always written. Otherwise it is written only if the
        // BooleanRef shared with the dialog's checkbox is true at click time.
        if (adsItem.noTipsType == 0) {
            IdentifierCache.storeValue(
                "advertisementDl",
                advertisement.type + adsItem.id + ","
            )
        } else {
            if (check.element) {
                IdentifierCache.storeValue(
                    "advertisementDl",
                    advertisement.type + adsItem.id + ","
                )
            }
        }
    }
}
