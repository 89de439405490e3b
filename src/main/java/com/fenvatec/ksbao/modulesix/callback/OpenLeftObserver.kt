/*
 * Shows or hides the side chapter list from a Boolean value.
 */
package com.fenvatec.ksbao.modulesix.callback

import android.view.View
import androidx.lifecycle.Observer
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity

/**
 * 侧边章节列表的开合：true 显示，false 收起
 */
class OpenLeftObserver(private val activity: SixtyFractionActivity) : Observer<Boolean> {
    override fun onChanged(open: Boolean?) {
        // A null value counts as closed, and GONE also frees the list's space in the layout.
        activity.binding.leftRecyclerView.visibility = if (open == true) View.VISIBLE else View.GONE
    }
}
