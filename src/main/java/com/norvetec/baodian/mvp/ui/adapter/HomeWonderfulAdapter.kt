/*
 * Feeds a vlayout linear section with one row per ADSItemBeans entry, showing its image through
 * Glide, its title and a participant count. Rows are replaced wholesale through setNewData, and
 * taps go through each holder to the listener set with setMItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ADSItemBeans
import ui.listeners.OnItemClickListener

/**
 * 旧版首页精彩活动列表：活动图片、标题、参与人数。行的 tag 存列表下标，点击时由监听读取
 */
class HomeWonderfulAdapter(val context: Activity, private val layoutHelper: LinearLayoutHelper,
                           private var data: List<ADSItemBeans>?) : DelegateAdapter.Adapter<HomeWonderfulAdapter.WonderfulHolder>() {
    /**
     * Read at tap time rather than captured in the holder, so a listener set after rows exist
     * still receives their clicks.
     */
    private var mItemClickListener: OnItemClickListener? = null

    inner class WonderfulHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val pictureView: ImageView = view.findViewById(R.id.home_wonderful_iv_pic)
        val titleView: TextView = view.findViewById(R.id.home_wonderful_tv_title)
        val numView: TextView = view.findViewById(R.id.home_wonderful_tv_num)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Reports the holder's layoutPosition; nothing happens when no listener is set.
            mItemClickListener?.onItemClick(v, layoutPosition)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    /**
     * A null list counts as empty, so onBindViewHolder's non-null assertion is only reached once a
     * list is present.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WonderfulHolder =
            WonderfulHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_wonderful, parent, false))

    override fun onBindViewHolder(holder: WonderfulHolder, position: Int) {
        val bean = data!![position]
        // The tag holds the position passed to this bind, so it can be read back from the clicked
        // view.
        holder.itemView.tag = position
        Glide.with(context).load(bean.imgUrl).into(holder.pictureView)
        holder.titleView.text = bean.title
        // A missing clickNum leaves the field blank; a value such as 25 shows as 25 followed by
        // the participants suffix.
        holder.numView.text = if (bean.clickNum == null) "" else "${bean.clickNum}人参与"
    }

    fun setMItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setNewData(data: List<ADSItemBeans>?) {
        this.data = data
        notifyDataSetChanged()
    }
}
