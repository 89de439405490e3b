/*
 * Records a question-bank ad as its key name plus id and a comma under advertisementDl;
 * QuestionAdObserver checks this before showing that ad again.
 */
package app.course.click

import android.view.View
import com.norvetec.baodian.entity.ADSItemBeans
import app.ui.callback.SingleViewCallback
import app.mirinia.KtIdentifierCache as IdentifierCache
import kotlin.jvm.internal.Ref

/**
 * 记录题库广告id，使其不再弹出
 *
 */
class QuestionAdTrackClickListener(
    private val adsItem: ADSItemBeans,
    private val nameRef: Ref.ObjectRef<String>,
    private val shownFlag: BooleanArray
) : SingleViewCallback {

    override fun onViewClick(view: View?) {
        // noTipsType 0 records on every click; any other value records only when the shared
        // checkbox flag is true.
        if (adsItem.noTipsType == 0) {
            IdentifierCache.storeValue(
                "advertisementDl",
                nameRef.element + adsItem.id + ","
            )
        } else if (shownFlag[0]) {
            IdentifierCache.storeValue(
                "advertisementDl",
                nameRef.element + adsItem.id + ","
            )
        }
    }

}
