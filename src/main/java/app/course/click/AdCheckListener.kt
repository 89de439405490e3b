/*
 * Copies a checkbox's checked state into slot 0 of a shared array that another listener reads
 * later.
 */
package app.course.click

import android.view.View
import android.widget.CheckBox
import app.ui.callback.ViewCheckCallback

class AdCheckListener(private val flag: BooleanArray) : ViewCheckCallback {
    override fun onViewCheck(view: View, checkBox: CheckBox) {
        flag[0] = checkBox.isChecked
    }

}
