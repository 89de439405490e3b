/*
 * Starts with an empty mutable list and registers the listener in init, so clicks are routed
 * before any data arrives.
 */
package com.fenvatec.ksbao.modulesix.adapters

import app.ui.callback.TwoLevelListCallback
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyLeftAdapter

/**
 * 侧边章节列表：与速背60秒的章节列表相同，点二级章节交给 listener
 */
class SixtyLeftAdapter(listener: TwoLevelListCallback) : SeizeSixtyLeftAdapter(mutableListOf()) {
    init {
        setOnLeftItemClickListener(listener)
    }
}
