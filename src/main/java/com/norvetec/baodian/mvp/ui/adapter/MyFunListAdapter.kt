/*
 * Shows a vlayout linear list of feature rows from MiriNiaUiBean entries, each with an icon and a
 * name. Data arrives through setNewData and the list is empty until then; taps are handled in
 * MiriNiaDefaultHolder using the listener held when each holder was created.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.holder.MiriNiaDefaultHolder
import ui.listeners.OnItemClickListener

/**
 * 我的页面功能列表（已开通科目、考生信息、系统消息、客服中心）
 */
class MyFunListAdapter(val context: Activity, val layoutHelper: LinearLayoutHelper) :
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
        // A resource id of 0 skips the icon call and leaves the image view as it is.
        if (bean.pictureResId.get() != 0) holder.pictureView.setImageResource(bean.pictureResId.get())
        holder.nameView.text = bean.name.get()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiriNiaDefaultHolder =
        MiriNiaDefaultHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_personal, parent, false), mItemClickListener)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
