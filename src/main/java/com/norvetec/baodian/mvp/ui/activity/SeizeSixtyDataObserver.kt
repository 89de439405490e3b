/*
 * Observer that pushes each new list into the activity's bottom adapter.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.entity.AbaseBean

/**
 * 底部数据改变时刷新底部列表
 */
class SeizeSixtyDataObserver(private val activity: SeizeSixtyActivity) : Observer<List<AbaseBean>> {
    override fun onChanged(list: List<AbaseBean>?) {
        // The list is copied into a mutable one; null stays null.
        activity.bottomAdapter.setNewData(list?.toMutableList())
    }
}
