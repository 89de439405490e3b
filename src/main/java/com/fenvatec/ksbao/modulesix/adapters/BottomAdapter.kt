/*
 * Lets BaseQuickAdapter rows use data binding layouts by creating a binding for each row view
 * before its holder is built.
 */
package com.fenvatec.ksbao.modulesix.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 底部列表适配器：行布局是数据绑定布局，子类在convert里填绑定
 */
abstract class BottomAdapter<T>(layoutResId: Int, data: MutableList<T>?) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // The binding is not kept here but stays attached to the view, where
        // DataBindingUtil.getBinding finds it later.
        DataBindingUtil.bind<ViewDataBinding>(view)
        return BaseViewHolder(view)
    }
}
