/*
 * Caches the container and text of the current-class row, and forwards taps and long presses on
 * the whole row, with its layout position, to two optional listeners.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import ui.listeners.OnItemClickListener as MyItemClickListener
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener

import com.norvetec.baodian.R

/**
 * 当前班级名称
 */
class UserClassesHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{
    val layoutView:View =itemView.findViewById(R.id.user_classes_ll)
    val textView:TextView =itemView.findViewById(R.id.user_classes_tv)

    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        // The long press is reported as handled even with no listener, so it never also triggers
        // onClick.
        longClickListener?.onViewPosition(v, layoutPosition)
        return true
    }

}
