/*
 * Shows the course pop-up advertisement dialog when an AdvertisementBeans of type CoursePopUp
 * arrives with a non-null CoursePopUp entry, the UI flag allows it and the item is not yet
 * recorded. The observer then clears the flag. The dialog gets three listeners. CheckBoxListener
 * and AdvertisementClickListener share one BooleanRef, so whatever is written into it is what the
 * click listener reads.
 */
package app.course.click

import androidx.lifecycle.Observer
import app.endpoints.Endpoints
import app.mirinia.KtIdentifierCache as IdentifierCache
import app.dialog.DialogUtil
import com.norvetec.baodian.entity.AdvertisementBeans
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import kotlin.jvm.internal.Ref

class CourseAdvertisementObserver(val fragment: CourseFragment) :
    Observer<AdvertisementBeans> {
    override fun onChanged(advertisementBeans: AdvertisementBeans?) {
        val check = Ref.BooleanRef()
        check.element = false
        if (advertisementBeans != null && advertisementBeans.adsBeans != null
            && "CoursePopUp" == advertisementBeans.type
            && (advertisementBeans.adsBeans?.containsKey("CoursePopUp") == true)
            && advertisementBeans.adsBeans?.get("CoursePopUp") != null
        ) {
            if (fragment.viewModel.uiData.value!!.isShowAdvertisementCourse
                && Endpoints.ENABLE_SPLASH
            ) {
                val adsItem = advertisementBeans.adsBeans?.get("CoursePopUp")

                // Skips items already recorded. Because the type checked above is CoursePopUp, an
                // item with id 12 is looked up as CoursePopUp12, which is the start of the
                // CoursePopUp12, value that AdvertisementClickListener stores.
                if (!IdentifierCache.containsValue("advertisementDl", "CoursePopUp" + adsItem!!.id)) {
                    // The flag is cleared before the dialog opens, so later emissions that reuse
                    // this uiData value do not show the dialog again.
                    fragment.viewModel.uiData.value!!.isShowAdvertisementCourse = false
                    DialogUtil.getInstance().showAdvertisementDialogByMode(
                        fragment.context,
                        adsItem.imgUrl,
                        adsItem.noTipsType,
                        adsItem.clickType,
                        AdsClickListener(this, adsItem),
                        CheckBoxListener(check),
                        AdvertisementClickListener(
                            adsItem,
                            advertisementBeans,
                            check
                        )
                    )
                }
            }
        }
    }

}
