/*
 * Gives list items a debounced click handler whose callback ignores both the view and the
 * position.
 */
package app.course.click

import android.view.View
import app.base.lib.core.view.DebounceClickListener

//点击item无动作
class NoOpItemClickListener : DebounceClickListener() {
    override fun onDebounceClick(view: View, position: Int) {
    }

}
