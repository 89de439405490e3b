/*
 * Relays a click on a learn-time row to the adapter's item click callback, using the position
 * fixed when the listener was built.
 */
package app.chapter.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.LearnTimeAdapter
import com.norvetec.baodian.mvp.ui.holder.LearnTimeHolder

class LearnTimeClickListener(
    private val adapter: LearnTimeAdapter,
    private val holder: LearnTimeHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // If no callback is registered, the click is dropped.
        adapter.mItemClickListener?.onItemClick(v, position)
    }
}
