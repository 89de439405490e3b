/*
 * A logout row that looks up no child views and only forwards taps and long presses on the whole
 * row, with its layout position, to two optional listeners.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ui.listeners.OnItemClickListener as MyItemClickListener
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener


/**
 * 退出登录按钮，内容全在布局里
 */
class LogOutHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{

    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        // The long press is consumed even with no listener, so no click follows it.
        longClickListener?.onViewPosition(v, layoutPosition)
        return true
    }

}
