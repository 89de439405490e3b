/*
 * Binds a mutable list to one vlayout section, inflating layoutId per row either as a data-binding
 * layout or as a plain view. Rows with a binding receive the item in the item variable; plain rows
 * show its toString in the first TextView found. Each bind sets a click handler that reports this
 * adapter, the view and the bound position.
 */
package com.norvetec.baodian.mvp.ui.adapter.service_center_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.norvetec.baodian.BR

/**
 * One section of a VirtualLayoutManager list: a row of layoutId per item. A binding layout gets the
 * item as its `item` variable; any other layout shows the item's text in its first TextView.
 */
class FunctionGridAdapter<T>(private val layoutId: Int, var data: MutableList<T>, private val layoutHelper: LayoutHelper) :
        DelegateAdapter.Adapter<FunctionGridAdapter.Holder>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int)
    }

    class Holder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setNewData(list: List<T>?) {
        // Copies the incoming list into a new one; null becomes an empty list.
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        // DataBindingUtil gives null for a layout without binding markup, and the layout is then
        // inflated as a plain view.
        return Holder(binding?.root ?: inflater.inflate(layoutId, parent, false), binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        if (holder.binding != null) {
            holder.binding.setVariable(BR.item, item)
            // Applies the new item at once so the row is correct before it is measured.
            holder.binding.executePendingBindings()
        } else {
            firstText(holder.itemView)?.text = item.toString()
        }
        holder.itemView.setOnClickListener { listener?.onItemClick(this, it, position) }
    }

    /**
     * Searches depth-first in child order: for a LinearLayout holding an ImageView and a group
     * with TextViews a and b, it returns a. Buttons and EditTexts match too, being TextViews.
     */
    private fun firstText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
