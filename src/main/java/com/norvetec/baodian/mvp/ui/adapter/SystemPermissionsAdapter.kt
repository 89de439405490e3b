/*
 * Shows each permission as a row with its name and state text from an AbaseBean, and registers the
 * state view so its taps reach BaseQuickAdapter's item-child click listener.
 */
package com.norvetec.baodian.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R

/**
 * 系统权限列表：权限名和开启状态，点击状态去开启或设置
 */
class SystemPermissionsAdapter : BaseQuickAdapter<AbaseBean, BaseViewHolder>(R.layout.item_system_permission) {

    override fun convert(helper: BaseViewHolder, item: AbaseBean) {
        helper.setText(R.id.permission_tv_name, item.name)
        helper.setText(R.id.permission_tv_state, item.content)
        helper.addOnClickListener(R.id.permission_tv_state)
    }
}
