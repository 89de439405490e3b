/*
 * Supplies a one-bean vlayout section for the learning-plan card, with the row count fixed by the
 * constructor. The bean can come from the constructor, from setData, which does not refresh, or
 * from setNewData, which calls notifyDataSetChanged. getData returns the current bean. Binding
 * always loads the icon, then fills the name and content text from the bean. Taps on the name are
 * forwarded to the click listener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import ui.listeners.OnItemClickListener as MyItemClickListener
import com.norvetec.baodian.R
import app.ui.callback.ViewIndexCallback as MyItemLongClickListener
import com.norvetec.baodian.mvp.ui.holder.LearningPlanHolder

/**
 * 学习计划
 */
class LearningPlanAdapter( val context: Activity,
                           private val layoutHelper: LinearLayoutHelper, private var count: Int, private var data: AbaseBean?) : DelegateAdapter.Adapter<LearningPlanHolder>() {
    var mItemClickListener: MyItemClickListener? = null
    private var mItemLongClickListener: MyItemLongClickListener? = null

    /**
     * Returns the bean most recently given by the constructor, setData or setNewData, which may be
     * null.
     */
    fun getData(): AbaseBean? {
        return data
    }

    override fun getItemCount(): Int {
        return count
    }



    fun setNewData(data: AbaseBean){
        this.data = data
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LearningPlanHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_learning_plan, viewGroup, false)
        return LearningPlanHolder(inflate, mItemClickListener, mItemLongClickListener)
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their old text until they
     * are bound again.
     */
    fun setData(data: AbaseBean?) {
        this.data = data
    }

    public override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    public override fun onBindViewHolder(holder: LearningPlanHolder, position: Int) {
        // The icon loads even when data is null, so an unbound row still shows it.
        Glide.with(context).load(R.mipmap.learning_plan_ic).into(holder.iconView)
        if (data != null) {
            holder.nameView.text = data!!.name
            // When courseType is 2, title holds the count of tasks left. The exact text "0个"
            // selects the completion message. Any other value is placed inside a three-part
            // sentence, where the title gets its own color and the surrounding text uses
            // homeTextGnd. For any other courseType, the title is shown as plain text.
            if (data!!.courseType == 2) {
                if ("0个" == data!!.title) {
                    holder.contentView.text = "今天学习任务已完成，明天再接再厉"
                } else {
                    SpanUtils.with(holder.contentView)
                            .append("今天有")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.homeTextGnd))
                            .append(data!!.title)
                            .setForegroundColor(ContextCompat.getColor(context, R.color.typeJobYaoXueColor))
                            .append("任务未完成，请抓紧练习")
                            .setForegroundColor(ContextCompat.getColor(context, R.color.homeTextGnd))
                            .create()
                }
            } else {
                holder.contentView.text = data!!.title
            }
            // Only the name view forwards taps. The listener is read at tap time, and the position
            // is the one bound here.
            holder.nameView.setOnClickListener { mItemClickListener?.onItemClick(holder.nameView, position) }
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
}
