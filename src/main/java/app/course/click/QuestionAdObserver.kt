/*
 * Decides whether to show a pop-up ad on the question fragment, and which one. It returns early
 * when the ad map is missing, the UI flag is off or splash is disabled. Otherwise it picks a key,
 * looks up that ad and shows it, unless the key plus the ad's id is already recorded under
 * advertisementDl. The key is held in a Ref shared with the track listener, and a fresh flag array
 * links the checkbox to it.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import app.dialog.DialogUtil
import app.endpoints.Endpoints
import app.mirinia.KtIdentifierCache as IdentifierCache
import kotlin.jvm.internal.Ref

class QuestionAdObserver(val fragment: QuestionFragment) : Observer<AdvertisementBeans?> {

    override fun onChanged(advertisementBeans: AdvertisementBeans?) {
        val shownFlag = booleanArrayOf(false)
        val adKey = Ref.ObjectRef<String>()
        // This default key changes only in the type-5 branch below.
        adKey.element = "QuestionPopUp"

        if (advertisementBeans == null || advertisementBeans.adsBeans == null) {
            return
        }
        if (!fragment.viewModel.uiData.value!!.isShowAdvertisementQuestion) {
            return
        }
        if (!Endpoints.ENABLE_SPLASH) {
            return
        }
        // The key is chosen only when type is QuestionPopUp or HomeQuestion and at least one of
        // the two pop-up entries exists.
        if (advertisementBeans.adsBeans != null && ("QuestionPopUp" == advertisementBeans.type || "HomeQuestion" == advertisementBeans.type) && (advertisementBeans.adsBeans["QuestionPopUp"] != null || advertisementBeans.adsBeans["HomePopUp"] != null)
        ) {
            // 两种弹窗广告都有时，取 prePosition 较小的那个
            if (fragment.viewModel.uiData.value!!.type.get()!!.contains("5")) {
                if (advertisementBeans.adsBeans["QuestionPopUp"] == null) {
                    adKey.element = "HomePopUp"
                } else if (advertisementBeans.adsBeans["HomePopUp"] == null) {
                    adKey.element = "QuestionPopUp"
                } else {
                    // The smaller prePosition wins. For example, HomePopUp 1 against QuestionPopUp
                    // 3 picks HomePopUp; equal values pick QuestionPopUp.
                    if (advertisementBeans.adsBeans["HomePopUp"]!!.prePosition < advertisementBeans.adsBeans["QuestionPopUp"]!!.prePosition) {
                        adKey.element = "HomePopUp"
                    } else {
                        adKey.element = "QuestionPopUp"
                    }
                }
            }
        }
        // Outside the type-5 branch this is the QuestionPopUp entry; if it is null, nothing is
        // shown.
        val adsItem = advertisementBeans.adsBeans[adKey.element]
        if (adsItem != null && !IdentifierCache.containsValue(
                "advertisementDl", adKey.element + adsItem.id
            )
        ) {
            // The flag is cleared before showing, so later emissions stop at the UI-flag check and
            // the dialog does not open again.
            fragment.viewModel.uiData.value!!.isShowAdvertisementQuestion = false
            DialogUtil.getInstance().showAdvertisementDialogByMode(
                fragment.context,
                adsItem.imgUrl,
                adsItem.noTipsType,
                adsItem.clickType,
                QuestionAdClickListener(this, adsItem),
                TipsCheckListener(shownFlag),
                QuestionAdTrackClickListener(adsItem, adKey, shownFlag),
            )
        }
    }
}
