/*
 * Caches the icon, right-hand button and task text of the learning plan row. Only the right-hand
 * button reports taps, while a long press anywhere on the row goes to the long-press listener.
 * Both callbacks pass the row's layout position, and a null listener drops its gesture.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import ui.listeners.OnItemClickListener as MyItemClickListener
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener

import com.norvetec.baodian.R

/**
 * 学习计划：图标、右侧按钮（计划的名称，如“立即定制”）、当日任务说明
 */
class LearningPlanHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{
    val iconView:ImageView =itemView.findViewById(R.id.learning_plan_iv_ic)
    val nameView:TextView =itemView.findViewById(R.id.learning_plan_tv_right)
    val contentView:TextView =itemView.findViewById(R.id.learning_plan_tv_content)

    init {
        // 右侧按钮（learning_plan_tv_right）的点击交给监听，由它打开学习计划页
        itemView.findViewById<View>(R.id.learning_plan_tv_right).setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        // A tap on the row outside the right-hand button reaches no listener here, because the row
        // itself gets no click listener.
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        longClickListener?.onViewPosition(v, layoutPosition)
        return true
    }

}
