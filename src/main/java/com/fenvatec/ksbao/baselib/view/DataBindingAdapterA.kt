/*
 * List adapter for data-binding rows. Each row view is bound to its binding class when its holder
 * is created, so convert can fetch that binding instead of binding again.
 */
package com.fenvatec.ksbao.baselib.view

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 数据绑定列表适配器：每行的布局在创建时绑定，convert 中用 helper.getBinding() 取到该行的 Binding
 */
abstract class DataBindingAdapterA<T>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // The binding is not kept here. DataBindingUtil attaches it to the view, where it can be
        // looked up later. A row layout without data binding gives null.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view)
        return BaseViewHolder(view)
    }
}
