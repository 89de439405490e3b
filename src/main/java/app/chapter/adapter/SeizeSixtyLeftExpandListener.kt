/*
 * Opens or closes one top-level group of the adapter, first collapsing the group opened before,
 * and keeps the open row in adapter.lastId, where -10 means no row is remembered.
 */
package app.chapter.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.entity.SeizeSixtyLeftUiBean
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyLeftAdapter

class SeizeSixtyLeftExpandListener(
    private val adapter: SeizeSixtyLeftAdapter,
    private val bean: SeizeSixtyLeftUiBean,
    private val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With a remembered row, only that row is collapsed; otherwise the loop collapses by index
        // across the adapter.
        if (adapter.lastId != -10) {
            adapter.collapse(adapter.lastId, true)
        } else {
            for (i in 0..adapter.itemCount) {
                adapter.collapse(i)
            }
        }
        if (bean.isExpanded) {
            adapter.collapse(holder.adapterPosition)
        } else {
            // A different row becomes the remembered open one and expands; tapping the remembered
            // row again collapses it and resets lastId to -10.
            if (adapter.lastId != holder.adapterPosition) {
                adapter.lastId = holder.adapterPosition
                adapter.expand(holder.adapterPosition)
            } else {
                adapter.collapse(holder.adapterPosition)
                adapter.lastId = -10
            }
        }
    }
}
