/*
 * Binds FinalClassBean.DataBean items to one shared row layout, writing KsbClassName and choosing
 * the font weight from itemType.
 */
package com.fenvatec.ksbao.moduleseven.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.moduleseven.R
import com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean

/**
 * 选择科目右侧列表：类型 0 为二级类别标题（加粗，占满一行），类型 1 为可点击的三级类别
 */
class ProviderMultiAdapter : BaseMultiItemQuickAdapter<FinalClassBean.DataBean, BaseViewHolder>(null) {

    /**
     * Both types use the same layout, so only the typeface set in convert tells headings from
     * entries.
     */
    init {
        addItemType(0, R.layout.item_select_right)
        addItemType(1, R.layout.item_select_right)
    }

    override fun convert(helper: BaseViewHolder, item: FinalClassBean.DataBean) {
        helper.setText(R.id.select_tv_name, item.KsbClassName)
        // Any itemType other than 0 gets the regular face, which also resets a recycled row that
        // was bold before.
        helper.getView<TextView>(R.id.select_tv_name).typeface =
            if (item.itemType == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
