/*
 * Provides the single user-info row of a vlayout page, showing avatar, name and expiry from an
 * AbaseBean set through setData. The row exists even before data arrives, and on every bind its
 * activation entry gets a UserInfoClickListener built from this adapter, the holder and the
 * position.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chapter.adapter.UserInfoClickListener
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.holder.UserInfoHolder
import ui.listeners.OnItemClickListener

/**
 * 我的页面用户信息行：头像、昵称、到期时间和激活码入口
 */
class UserInfoAdapter(val context: Activity, val layoutHelper: LinearLayoutHelper) :
    DelegateAdapter.Adapter<UserInfoHolder>() {
    var mItemClickListener: OnItemClickListener? = null

    private var data: AbaseBean? = null

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    /**
     * Always one row; before setData it shows the layout's defaults.
     */
    override fun getItemCount(): Int = 1

    fun setData(data: AbaseBean) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UserInfoHolder, position: Int) {
        // Set before the null check so the activation entry responds even while data is still
        // missing.
        holder.myInfoLlActivation.setOnClickListener(UserInfoClickListener(this, holder, position))
        val bean = data ?: return
        // A resourceId of 0 leaves the layout's image in place.
        if (bean.resourceId != 0) holder.myInfoIvPic.setImageResource(bean.resourceId)
        holder.myInfoTvName.text = bean.name
        holder.myInfoTvTime.text = bean.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoHolder =
        UserInfoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_info, parent, false), null, null)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
