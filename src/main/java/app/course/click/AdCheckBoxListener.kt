/*
 * Records a tap on the popup ad's do-not-show-again box and stores whether it is now checked in
 * the shared flag.
 */
package app.course.click

import android.view.View
import android.widget.CheckBox
import app.ui.callback.ViewCheckCallback
import com.norvetec.baodian.entity.ADSItemBeans
import kotlin.jvm.internal.Ref

class AdCheckBoxListener(private val outer: HomePopupAdObserver<*>, private val adsItem: ADSItemBeans,private val showAgain:Ref.BooleanRef) : ViewCheckCallback {
    override fun onViewCheck(view: View, cb: CheckBox) {
        outer.fragment.trackClick(adsItem.sign + "(不再提示)")
        // AdCloseListener reads this same BooleanRef when the dialog is closed.
        showAgain.element = cb.isChecked

    }
}
