/*
 * Caches the picture, name, summary and learner count views of an extended feature row. Taps and
 * long presses on the whole row go to two optional listeners with the row's layout position, and a
 * null listener ignores its gesture.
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
 * 扩展功能点：图片、名称、简介、学习人数
 */
class MiriNiaExtendHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{
    val pictureView:ImageView =itemView.findViewById(R.id.fun_point_iv_pic)
    val nameView:TextView =itemView.findViewById(R.id.fun_point_tv_name)
    val contentView:TextView =itemView.findViewById(R.id.fun_point_tv_content)
    val playNumView:TextView =itemView.findViewById(R.id.fun_point_tv_num)

    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        // Returns true whether or not a listener exists, so a long press never also fires the
        // click listener.
        longClickListener?.onViewPosition(v, layoutPosition)
        return true
    }

}
