/*
 * Binds one list row showing a picture, name and time. It looks up its child views once at
 * construction and passes taps and long presses on the whole row to optional listeners, along with
 * the row's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ui.listeners.OnItemClickListener as MyItemClickListener
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener

import com.norvetec.baodian.R

class UserInfoHolder(view: View, private val clickListener: MyItemClickListener?, private val longClickListener: MyItemLongClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener,View.OnLongClickListener{

    val myInfoIvPic:ImageView =itemView.findViewById(R.id.my_info_iv_pic)
    val myInfoLlActivation:LinearLayout =itemView.findViewById(R.id.my_info_ll_activation)
    val myInfoTvName:TextView =itemView.findViewById(R.id.my_info_tv_name)
    val myInfoLlTime:LinearLayout =itemView.findViewById(R.id.my_info_ll_time)
    val myInfoTvTime:TextView =itemView.findViewById(R.id.my_info_tv_time)

    /**
     * The holder registers itself for both events even when a listener is null; each callback then
     * simply does nothing.
     */
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(v: View) {
        // layoutPosition is the position as currently drawn, which can differ from the adapter's
        // data position while updates are pending.
        clickListener?.onItemClick(v, layoutPosition)
    }

    override fun onLongClick(v: View): Boolean {
        longClickListener?.onViewPosition(v, layoutPosition)
        // Returning true consumes the long press even without a listener, so no click fires after
        // it.
        return true
    }

}
