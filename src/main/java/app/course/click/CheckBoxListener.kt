/*
 * Copies a check box's current checked state into a shared boolean reference each time the check
 * callback fires.
 */
package app.course.click

import android.view.View
import android.widget.CheckBox
import app.ui.callback.ViewCheckCallback
import kotlin.jvm.internal.Ref

class CheckBoxListener constructor(
    val checked: Ref.BooleanRef
) : ViewCheckCallback {

    override fun onViewCheck(view: View, checkBox: CheckBox) {
        checked.element = checkBox.isChecked

    }

}
