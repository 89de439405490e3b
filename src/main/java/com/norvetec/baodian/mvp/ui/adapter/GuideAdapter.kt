/*
 * Shows one guide page per drawable resource id in the list, and reports taps on the skip text
 * through the adapter's child click listener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norvetec.baodian.R

/**
 * 引导页的各页：整页图片和右上角的“跳过”
 */
class GuideAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_guide) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setImageResource(R.id.guide_iv_page, item)
        helper.addOnClickListener(R.id.guide_tv_skip)
    }
}
