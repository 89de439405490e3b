/*
 * Caches the button container and text of the practice-skill gift notice row, and forwards
 * whole-row taps and long presses, with the layout position, to two optional listeners.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import ui.listeners.OnItemClickListener as MyItemClickListener
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener

import com.norvetec.baodian.R

/**
 * 实践技能赠送提示
 */
class PracticeSkillHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{
    val layoutView:View =itemView.findViewById(R.id.practice_skill_btn)
    val textView:TextView =itemView.findViewById(R.id.practice_skill_tv)

    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        // v is the row view, since the row is the only view registered with this holder here.
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        // Consuming the long press keeps the row's onClick from running after it.
        longClickListener?.onViewPosition(v, layoutPosition)
        return true
    }

}
