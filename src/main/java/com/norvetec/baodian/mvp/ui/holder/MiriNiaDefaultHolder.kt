/*
 * Caches the icon and name of a feature row and forwards a tap on the row, with its layout
 * position, to an optional listener.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvetec.baodian.R
import ui.listeners.OnItemClickListener

/**
 * 功能点一行：图标加名称，点击回调布局中的位置
 */
class MiriNiaDefaultHolder(view: View, private val clickListener: OnItemClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val pictureView: ImageView = itemView.findViewById(R.id.personal_item_iv_ic)
    val nameView: TextView = itemView.findViewById(R.id.personal_item_tv_name)

    init {
        view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // layoutPosition may differ from the adapter position while an update is pending.
        clickListener?.onItemClick(v, layoutPosition)
    }
}
