/*
 * Fills a vlayout grid section with icon-and-name cells from MiriNiaUiBean items, reading their
 * observable fields once per bind. Each holder attaches its click listener once and looks up
 * mItemClickListener at tap time, so the listener can be set after the grid is shown. Images are
 * loaded with Glide through the activity passed in.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import ui.listeners.OnItemClickListener

/**
 * 旧版首页功能宫格：图标与名称。点击回调的是整页（DelegateAdapter）中的位置，轮播图占第 0 位
 */
class HomeFunctionAdapter(val context: Activity, private val layoutHelper: GridLayoutHelper,
                          private var data: List<MiriNiaUiBean>?) : DelegateAdapter.Adapter<HomeFunctionAdapter.FunctionHolder>() {
    private var mItemClickListener: OnItemClickListener? = null

    inner class FunctionHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val pictureView: ImageView = view.findViewById(R.id.home_function_iv_pic)
        val nameView: TextView = view.findViewById(R.id.home_function_tv_name)

        init {
            view.setOnClickListener(this)
        }

        /**
         * layoutPosition counts across the whole RecyclerView, so a listener that wants the item
         * index has to subtract the cells above this section; with one banner row above, the first
         * cell reports 1.
         */
        override fun onClick(v: View) {
            mItemClickListener?.onItemClick(v, layoutPosition)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionHolder =
            FunctionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_function, parent, false))

    override fun onBindViewHolder(holder: FunctionHolder, position: Int) {
        // data is non-null here, because getItemCount returns 0 for null and no row gets bound.
        val bean = data!![position]
        // pictureResId holds a drawable resource id, which Glide loads like any other model.
        Glide.with(context).load(bean.pictureResId.get()).into(holder.pictureView)
        holder.nameView.text = bean.name.get()
    }

    fun setMItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setNewData(data: List<MiriNiaUiBean>?) {
        this.data = data
        notifyDataSetChanged()
    }
}
