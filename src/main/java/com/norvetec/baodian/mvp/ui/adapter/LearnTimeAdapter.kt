/*
 * Supplies a vlayout DelegateAdapter section in which every row displays the same single AbaseBean
 * as a learning-time card. The number of rows is fixed by the constructor. setNewData stores the
 * bean and calls notifyDataSetChanged, which makes onBindViewHolder run again for each row.
 * Binding shows the title, and then either the duration with its unit or an add-time view. Taps on
 * the add-time view and the time view go to the click listener along with the row position.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.endpoints.Endpoints
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import ui.listeners.OnItemClickListener as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.LearnTimeHolder

/**
 * The count only controls how many rows appear. Every row binds from the same data, so rows differ
 * only in the position they report on click.
 */
class LearnTimeAdapter( val context: Activity,
                         val layoutHelper: LinearLayoutHelper, val count: Int) : DelegateAdapter.Adapter<LearnTimeHolder>() {
    /**
     * This stays null until setNewData is called. While it is null, onBindViewHolder leaves rows
     * exactly as they were inflated.
     */
    private var data: AbaseBean? = null
    var mItemClickListener: MyItemClickListener? = null
    private var mItemLongClickListener: MyItemLongClickListener? = null
    /**
     * The constructor count is returned even before any data exists. With a count of 1, one
     * unbound row shows before setNewData runs.
     */
    override fun getItemCount(): Int {
        return count
    }
    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LearnTimeHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_learn_time, viewGroup, false)
        // The holder is given whichever listeners are set at the moment it is created. Listeners
        // assigned afterwards reach only holders created after that.
        return LearnTimeHolder(inflate, mItemClickListener, mItemLongClickListener)
    }
    public override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    public override fun onBindViewHolder(holder: LearnTimeHolder, position: Int) {
        if (data != null) {
            // The yellow styling is applied only when the title equals the trial label. Any other
            // title keeps whatever color and background the view already has.
            if (Endpoints.TRIAL_VERSION_LABEL == data!!.title) {
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.GmjTvColor))
                holder.titleLayout.setBackgroundResource(R.drawable.user_classes_yellow_sp)
            }
            holder.titleView.setText(data!!.title)
            // For example, a longTime of 30 shows "30" next to its unit and hides the add-time
            // view. A value of 0 or below shows only the add-time view.
            if (data!!.longTime > 0) {
                holder.timeView.setText(data!!.longTime.toString())
                holder.addTimeView.visibility = View.GONE
                holder.timeView.visibility = View.VISIBLE
                holder.timeUnitView.visibility = View.VISIBLE
            } else {
                holder.addTimeView.visibility = View.VISIBLE
                holder.timeView.visibility = View.GONE
                holder.timeUnitView.visibility = View.GONE
            }
            // These lambdas read mItemClickListener when the tap happens, not when the row is
            // bound. A listener set after binding therefore still receives the tap.
            holder.addTimeView.setOnClickListener { mItemClickListener?.onItemClick(holder.addTimeView, position) }
            holder.timeView.setOnClickListener { mItemClickListener?.onItemClick(holder.timeView, position) }
        }
    }
    /**
     * item的点击监听
     * @param listener action
     */
    fun setOnItemClickListener(listener: MyItemClickListener) {
        this.mItemClickListener = listener
    }
    /**
     * item的长按监听
     * @param listener action
     */
    fun setOnItemLongClickListener(listener: MyItemLongClickListener) {
        this.mItemLongClickListener = listener
    }
    /**
     * description：数据刷新
     * 刷新
     */
    fun setNewData(data: AbaseBean) {
        this.data = data
        // This rebinds every row, because all rows display this one bean.
        notifyDataSetChanged()
    }
}
