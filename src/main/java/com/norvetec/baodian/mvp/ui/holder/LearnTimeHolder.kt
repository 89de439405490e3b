/*
 * Caches the views of the exam countdown row and forwards taps and long presses on the whole row
 * to two optional listeners, with the row's layout position. Either listener may be null; then
 * that gesture is ignored, though the long press is still consumed.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import ui.listeners.OnItemClickListener as MyItemClickListener
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener

import com.norvetec.baodian.R

/**
 * 考试倒计时：标题、剩余天数及单位、设置按钮
 */
class LearnTimeHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{
    val titleLayout:View =itemView.findViewById(R.id.qstion_rl_recharge)
    val titleView:TextView =itemView.findViewById(R.id.learn_time_tv_title)
    val timeView:TextView =itemView.findViewById(R.id.qstion_btn_settime)
    val timeUnitView:TextView =itemView.findViewById(R.id.learn_time_tv_unit)
    val addTimeView:TextView =itemView.findViewById(R.id.qstion_btn_set)

    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        longClickListener?.onViewPosition(v, layoutPosition)
        // Returning true consumes the long press, so Android does not also deliver a click when
        // the finger lifts.
        return true
    }

}
