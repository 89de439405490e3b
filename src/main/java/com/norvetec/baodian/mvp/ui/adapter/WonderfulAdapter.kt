/*
 * Fills a vlayout grid section with activity images, one Glide-loaded picture per AbaseBean.
 * setNewData replaces the list and redraws, and a tap on any cell is forwarded from its holder to
 * the listener set with setOnItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import ui.listeners.OnItemClickListener

/**
 * 首页精彩活动宫格：每格一张活动图片，点击回调列表中的位置
 */
class WonderfulAdapter(val context: Activity, private val layoutHelper: GridLayoutHelper,
                       private var data: List<AbaseBean>?) : DelegateAdapter.Adapter<WonderfulAdapter.WonderfulHolder>() {
    /**
     * Looked up on every tap, so setting it after cells exist still takes effect.
     */
    private var mItemClickListener: OnItemClickListener? = null

    inner class WonderfulHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val pictureView: ImageView = view.findViewById(R.id.wonderful_iv_pic)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Passes the holder's layoutPosition; with no listener the tap does nothing.
            mItemClickListener?.onItemClick(v, layoutPosition)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    /**
     * A null list gives no cells, so the non-null assertion in onBindViewHolder is only reached
     * with a list present.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WonderfulHolder =
            WonderfulHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wonderful, parent, false))

    override fun onBindViewHolder(holder: WonderfulHolder, position: Int) {
        Glide.with(context).load(data!![position].imgUrl).into(holder.pictureView)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setNewData(data: List<AbaseBean>?) {
        // Null is accepted and clears the grid.
        this.data = data
        notifyDataSetChanged()
    }
}
