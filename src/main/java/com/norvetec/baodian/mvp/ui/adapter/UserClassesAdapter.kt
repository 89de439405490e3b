/*
 * Shows a fixed number of rows in a vlayout DelegateAdapter, each displaying the same name. The
 * trial-version label gets different styling from any other name. Listeners are passed into each
 * holder when it is created, and setNewData replaces the name and rebinds every row.
 */
package com.norvetec.baodian.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.endpoints.Endpoints
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.holder.UserClassesHolder
import ui.listeners.OnItemClickListener
import app.ui.callback.ViewIndexCallback

class UserClassesAdapter(val context: Activity,layoutHelper: LinearLayoutHelper,private val count: Int,private var name:String
) : DelegateAdapter.Adapter<UserClassesHolder>() {
    /**
     * onCreateViewHolder captures this, so it only takes effect if set before holders are created.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private var mItemLongClickListener: ViewIndexCallback? = null
    private var layoutHelper: LayoutHelper? = layoutHelper

    /**
     * The property is only ever assigned the non-null constructor argument, so the !! does not
     * throw here.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper!!

    /**
     * The count is fixed at construction; setNewData changes the text but never the number of
     * rows.
     */
    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserClassesHolder =
            UserClassesHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_classes, parent, false),mItemClickListener,mItemLongClickListener)

    override fun onBindViewHolder(holder: UserClassesHolder, position: Int) {
        // the special label gets the highlighted text colour and background
        if (Endpoints.TRIAL_VERSION_LABEL==name){
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.GmjTvColor))
            holder.layoutView.setBackgroundResource(R.drawable.user_classes_yellow_sp)
        } else {
            // Both colour and background are reset because a recycled holder may still carry the
            // highlight from an earlier bind.
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.layout_text))
            holder.layoutView.background = null
        }
        holder.textView.text = name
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
