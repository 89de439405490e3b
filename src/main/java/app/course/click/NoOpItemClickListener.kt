package app.course.click

import android.view.View
import app.lib.base.common.listener.DebounceClickListener

//点击item无动作
class NoOpItemClickListener : DebounceClickListener() {
    /**
     * The body is empty, so debounced item clicks have no effect.
     */
    override fun onDebounceClick(view: View, position: Int) {
    }

}
