/*
 * Forwards a click on a user-info row to the adapter's item click callback, with the position
 * fixed at construction.
 */
package app.chapter.adapter

import android.view.View
import com.norvetec.baodian.mvp.ui.adapter.UserInfoAdapter
import com.norvetec.baodian.mvp.ui.holder.UserInfoHolder

class UserInfoClickListener(
    private val adapter: UserInfoAdapter,
    private val holder: UserInfoHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // No registered callback means the click has no effect.
        adapter.mItemClickListener?.onItemClick(v, position)
    }
}
