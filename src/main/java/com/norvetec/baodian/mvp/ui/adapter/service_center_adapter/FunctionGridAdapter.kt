package com.norvetec.baodian.mvp.ui.adapter.service_center_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper

/**
 * One row per item, inflated from layoutId; the row's first text view shows the item (its toString).
 */
class FunctionGridAdapter<T>(private val layoutId: Int, var data: MutableList<T>, private val layoutHelper: LayoutHelper)
    : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int)
    }

    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setNewData(list: List<T>?) {
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        firstText(holder.itemView)?.text = data[position].toString()
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(this, it, holder.adapterPosition) }
    }

    private fun firstText(view: View): TextView? = view as? TextView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { firstText(g.getChildAt(it)) }.firstOrNull() }
}
