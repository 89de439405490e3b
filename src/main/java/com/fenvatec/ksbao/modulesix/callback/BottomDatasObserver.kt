/*
 * Replaces the bottom list's data whenever the observed list changes.
 */
package com.fenvatec.ksbao.modulesix.callback

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulesix.adapters.BottomAdapter
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity

/**
 * 底部数据改变时刷新底部列表
 */
class BottomDatasObserver(private val activity: SixtyFractionActivity) : Observer<List<AbaseBean>> {
    /**
     * The cast is unchecked because of type erasure and assumes that recyclerView holds a
     * BottomAdapter of AbaseBean; a null list reaches setNewData as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(list: List<AbaseBean>?) {
        (activity.binding.recyclerView.adapter as BottomAdapter<AbaseBean>).setNewData(list?.toMutableList())
    }
}
