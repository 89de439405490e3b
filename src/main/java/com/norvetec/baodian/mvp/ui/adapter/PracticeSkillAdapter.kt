/*
 * Supplies a fixed number of identical rows to a vlayout DelegateAdapter, each showing the current
 * name inside a fixed promotional sentence. Click and long-click listeners are stored here and
 * passed to each holder when it is created. Each row's layout click goes to a
 * PracticeSkillClickListener built from this adapter and the row position. setNewData swaps the
 * name and redraws every row.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chapter.adapter.PracticeSkillClickListener
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.holder.PracticeSkillHolder
import ui.listeners.OnItemClickListener
import app.ui.callback.ViewIndexCallback

class PracticeSkillAdapter(val context: Activity,layoutHelper: LinearLayoutHelper,private val count: Int,private var name:String
) : DelegateAdapter.Adapter<PracticeSkillHolder>() {
    /**
     * onCreateViewHolder reads this, so a listener set after holders exist never reaches them; set
     * it before the list is shown.
     */
    var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: ViewIndexCallback? = null
    private var layoutHelper: LayoutHelper? = layoutHelper

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper!!

    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeSkillHolder =
            PracticeSkillHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_practice_skill, parent, false),mItemClickListener,mItemLongClickListener)

    override fun onBindViewHolder(holder: PracticeSkillHolder, position: Int) {
        holder.textView.text = "购买"+name+"笔试科目，立即赠送 "
        holder.layoutView.setOnClickListener(PracticeSkillClickListener(this, position))
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: ViewIndexCallback) {
        this.mItemLongClickListener = listener
    }

    fun setNewData(data: String) {
        this.name = data
        notifyDataSetChanged()
    }
}
