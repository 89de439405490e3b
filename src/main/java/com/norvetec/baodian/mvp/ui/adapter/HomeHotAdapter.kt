/*
 * Supplies one vlayout section of heading rows inflated from item_hot_activity_two, repeated count
 * times, each showing the same fixed activity heading. The layout helper comes from the caller and
 * is handed back unchanged to place the section.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.holder.HotActivityHolder

/**
 * 旧版首页“精彩活动”标题行
 */
class HomeHotAdapter(val context: Activity, private val layoutHelper: LinearLayoutHelper,
                     private val count: Int) : DelegateAdapter.Adapter<HotActivityHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    /**
     * count is fixed at construction; zero hides the section, and there is no setter to change it
     * later.
     */
    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotActivityHolder =
            HotActivityHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hot_activity_two, parent, false), null, null)

    override fun onBindViewHolder(holder: HotActivityHolder, position: Int) {
        holder.tvName.text = "精彩活动"
    }
}
