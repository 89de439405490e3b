/*
 * Provides a single fixed-position vlayout item inflated from item_orientation_test and placed by
 * the FixLayoutHelper passed in. The view has no bound content, so onBindViewHolder does nothing;
 * its only behaviour is the tap forwarded from the holder to the listener set with
 * setMItemClickListener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.norvetec.baodian.R
import ui.listeners.OnItemClickListener

/**
 * 旧版首页“定向刷题”浮动按钮（固定在页面角上）
 */
class OrientationTestAdapter(val context: Activity, private val layoutHelper: FixLayoutHelper) :
        DelegateAdapter.Adapter<OrientationTestAdapter.OrientationHolder>() {
    private var mItemClickListener: OnItemClickListener? = null

    inner class OrientationHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The listener field is read on each tap, so it may be set before or after the button
            // is shown; when unset the tap is ignored.
            mItemClickListener?.onItemClick(v, layoutPosition)
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrientationHolder =
            OrientationHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_orientation_test, parent, false))

    override fun onBindViewHolder(holder: OrientationHolder, position: Int) {}

    fun setMItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }
}
