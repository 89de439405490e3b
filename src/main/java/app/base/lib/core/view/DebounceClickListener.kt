package app.base.lib.core.view

import android.view.View
import ui.listeners.OnItemClickListener

/**
 * Item click listener that lets through one click per half second: a second tap in that time (a
 * double tap) is dropped. Subclasses handle the click in onDebounceClick.
 */
abstract class DebounceClickListener : OnItemClickListener {
    private var lastClickTime = 0L

    final override fun onItemClick(view: View, position: Int) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            onDebounceClick(view, position)
        }
    }

    abstract fun onDebounceClick(view: View, position: Int)
}
