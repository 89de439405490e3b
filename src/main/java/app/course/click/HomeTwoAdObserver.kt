/*
 * Shows the home advertisement dialog when a new ad bean arrives. It returns early if the bean is
 * null, already recorded under advertisementDl, switched off in the UI data, or disabled by
 * Endpoints.ENABLE_SPLASH.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment
import app.dialog.DialogUtil
import app.endpoints.Endpoints
import app.mirinia.KtIdentifierCache as IdentifierCache

class HomeTwoAdObserver(val fragment: HomeTwoFragment) : Observer<AbaseBean> {

    override fun onChanged(it: AbaseBean?) {
        // A fresh array for each emission gives each dialog its own checkbox state, shared by the
        // check and track listeners.
        val shownFlag = booleanArrayOf(false)

        if (it == null || IdentifierCache.containsValue(
                "advertisementDl",
                it.allNum.toString()
            )
        ) {
            return
        }
        // Uses !!, so uiData must already hold a value when an ad arrives.
        if (!fragment.viewModel.uiData.value!!.isShowAdvertisement) {
            return
        }
        if (!Endpoints.ENABLE_SPLASH) {
            return
        }
        DialogUtil.getInstance().showAdvertisementDialog(
            fragment.mainActivity,
            it.imgUrl,
            it.isVip,
            HomeTwoAdClickListener(this, it),
            AdCheckListener(shownFlag),
            AdTrackClickListener(it, shownFlag)
        )
    }
}
