/*
 * Supplies a vlayout section that always holds exactly one row inflated from item_log_out. Binding
 * does nothing. Any interaction depends on LogOutHolder, which receives the click and long-press
 * listeners when onCreateViewHolder runs. For those listeners to reach the holder, they must be
 * set before the row is first created.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import ui.listeners.OnItemClickListener as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.LogOutHolder

class LogOutAdapter(private val layoutHelper: LinearLayoutHelper) : DelegateAdapter.Adapter<LogOutHolder>() {
    /**
     * This is set to 1 here, and no code in this class changes it.
     */
    private var count = 1
    private var mItemClickListener: MyItemClickListener? = null
    private var mItemLongClickListener: MyItemLongClickListener? = null
    public override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return count
    }

    /**
     * item的点击监听
     * @param listener action
     */
    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.mItemClickListener = listener
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LogOutHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_log_out, viewGroup, false)
        // The listener values current at this moment are handed to the holder. Setting a listener
        // later does not update a holder that already exists.
        return LogOutHolder(inflate, mItemClickListener, mItemLongClickListener)
    }


    /**
     * item的长按监听
     * @param listener action
     */
    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.mItemLongClickListener = listener
    }

    /**
     * The row shows only the static layout, so there is nothing to fill in for each position.
     */
    public override fun onBindViewHolder(holder: LogOutHolder, position: Int) {}
}
