/*
 * Builds each ViewPager page from layoutId, binding the page's item when the layout supports data
 * binding. Page views are themselves the keys returned by instantiateItem, which isViewFromObject
 * compares by identity and destroyItem removes from the container. setNewData replaces the list
 * and notifies the pager.
 */
package com.norvetec.baodian.mvp.ui.adapter.video_list_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.norvetec.baodian.BR

/**
 * One page of layoutId per item; a binding layout gets the item as its `item` variable.
 */
class CommonBindingPagerAdapter<T>(private val layoutId: Int, var data: MutableList<T>) : PagerAdapter() {

    fun setNewData(list: List<T>?) {
        // Copies the list, so later changes to the caller's list do not reach the pager; null
        // gives no pages.
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding?.setVariable(BR.item, data[position])
        binding?.executePendingBindings()
        val view = binding?.root ?: inflater.inflate(layoutId, container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt when the data changes.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
