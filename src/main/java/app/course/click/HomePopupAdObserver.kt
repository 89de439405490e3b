/*
 * Decides whether to show the home popup ad when advertisement data arrives and, if so, opens a
 * dialog wired to the click, checkbox and close listeners. The checkbox and close listeners share
 * one BooleanRef holding the checkbox state. isShowAdvertisementHome is cleared before showing, so
 * later emissions skip the dialog while it stays false.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.endpoints.Endpoints
import app.dialog.DialogUtil
import app.mirinia.KtIdentifierCache as IdentifierCache
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import kotlin.jvm.internal.Ref

class HomePopupAdObserver<T>(val fragment: HomeFragment) :
    Observer<AdvertisementBeans> {
    override fun onChanged(t: AdvertisementBeans?) {
        // Each emission gets a fresh flag that starts unchecked.
        val showAgain = Ref.BooleanRef()
        showAgain.element = false
        // Only data whose type is HomePopUp and whose map holds a non-null item for that type goes
        // further.
        if (t != null && t.adsBeans != null && "HomePopUp".equals(t.type)) {
            if (t.adsBeans.containsKey(t.type) && t.adsBeans[t.type] != null) {
                val mainUiBean = fragment.viewModel.uiData.value!!
                if (mainUiBean.isShowAdvertisementHome && Endpoints.ENABLE_SPLASH) {
                    val adsItem: ADSItemBeans? = t.adsBeans[t.type]
                    // Skips the ad if its type plus id is already in the advertisementDl cache
                    // written by AdCloseListener.
                    if (!IdentifierCache.containsValue("advertisementDl", t.type + adsItem!!.id)) {
                        fragment.viewModel.uiData.value!!.isShowAdvertisementHome = false
                        DialogUtil.getInstance().showAdvertisementDialogByMode(
                            fragment.context,
                            adsItem.imgUrl,
                            adsItem.noTipsType,
                            adsItem.clickType,
                            AdClickListener(this, adsItem),
                            AdCheckBoxListener(this, adsItem, showAgain),
                            AdCloseListener(this, adsItem, t, showAgain)
                        )
                    }
                }
            }
        }
    }
}
