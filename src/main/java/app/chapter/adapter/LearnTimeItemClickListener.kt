/*
 * Passes a click on a learn-time item to the adapter's item click callback, reporting the position
 * stored at construction.
 */
package app.chapter.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.LearnTimeAdapter
import com.norvetec.baodian.mvp.ui.holder.LearnTimeHolder

class LearnTimeItemClickListener(
    private val adapter: LearnTimeAdapter,
    private val holder: LearnTimeHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing while the adapter has no callback set.
        adapter.mItemClickListener?.onItemClick(v, position)
    }
}
