/*
 * Supplies one vlayout DelegateAdapter section that lays out MiriNiaUiBean rows with the
 * LinearLayoutHelper passed in. Rows appear only after setNewData stores a list and triggers a
 * full redraw. Click listeners must be set before holders are created, because onCreateViewHolder
 * hands the current listener references to each new holder.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import ui.listeners.OnItemClickListener as MyItemClickListener
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MiriNiaUiBean
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.MiriNiaExtendHolder

/**
 * 功能页面扩展点菜单适配器
 */
class MiriNiaExtendAdapter(val context: Activity, val layoutHelper: LinearLayoutHelper) :
    DelegateAdapter.Adapter<MiriNiaExtendHolder>() {
    /**
     * Listeners are captured when a holder is built, so setting one later does not reach holders
     * that already exist.
     */
    private var mItemClickListener: MyItemClickListener? = null
    private var mItemLongClickListener: MyItemLongClickListener? = null

    private var data: List<MiriNiaUiBean>? = null

    /**
     * Returned unchanged, so the caller's helper decides how this section is laid out.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    /**
     * A null or empty list reports zero items, so no bind happens before setNewData is called.
     */
    override fun getItemCount(): Int = if (data == null || data!!.isEmpty()) 0 else data!!.size

    /**
     * The list is kept by reference, and the whole section is redrawn rather than individual rows.
     */
    fun setNewData(data : List<MiriNiaUiBean>){
        this.data = data
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(defaultHolder: MiriNiaExtendHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning zero while data is null.
        val bean = data!![position]
        Glide.with(context).load(bean.pictureResId.get()).into(defaultHolder.pictureView)
        defaultHolder.nameView.text = bean.name.get()
        defaultHolder.contentView.text = bean.content.get()
        // For example, a playNum of 120 gives the text 学习人数120人.
        defaultHolder.playNumView.text = "学习人数"+ bean.playNum.get()+"人"
    }


    /**
     * The row is inflated against the parent for its layout params but not attached, since the
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiriNiaExtendHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_fun_point_extend, parent, false)
        return MiriNiaExtendHolder(view, mItemClickListener, mItemLongClickListener)
    }


    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.mItemLongClickListener = listener
    }
}
