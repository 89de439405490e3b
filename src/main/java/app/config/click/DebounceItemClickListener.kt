package app.config.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item and item-child click listener of a BaseQuickAdapter that lets through one click per half
 * second: a second tap in that time (a double tap) is dropped. Subclasses handle the click in
 * onDebounceClick.
 */
abstract class DebounceItemClickListener : BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    private var lastClickTime = 0L

    final override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        click(adapter, view, position)
    }

    final override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        click(adapter, view, position)
    }

    private fun click(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            onDebounceClick(adapter, view, position)
        }
    }

    abstract fun onDebounceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
