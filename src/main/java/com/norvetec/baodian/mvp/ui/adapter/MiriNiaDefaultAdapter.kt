/*
 * Fills a vlayout grid section with feature tiles from MiriNiaUiBean entries, loading each icon
 * through Glide and setting its name. The list starts null, so the grid is empty until setNewData
 * supplies items; clicks are handled inside MiriNiaDefaultHolder with the listener given when that
 * holder was created.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.holder.MiriNiaDefaultHolder
import ui.listeners.OnItemClickListener

/**
 * 功能页面默认功能点宫格适配器
 */
class MiriNiaDefaultAdapter(val context: Activity, val layoutHelper: GridLayoutHelper) :
    DelegateAdapter.Adapter<MiriNiaDefaultHolder>() {
    private var mItemClickListener: OnItemClickListener? = null

    private var data: List<MiriNiaUiBean>? = null

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun getItemCount(): Int = data?.size ?: 0

    fun setNewData(data: List<MiriNiaUiBean>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MiriNiaDefaultHolder, position: Int) {
        val bean = data!![position]
        // Glide is given the resource id held in pictureResId rather than a URL.
        Glide.with(context).load(bean.pictureResId.get()).into(holder.pictureView)
        holder.nameView.text = bean.name.get()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiriNiaDefaultHolder =
        MiriNiaDefaultHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_personal, parent, false), mItemClickListener)

    fun setmItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
