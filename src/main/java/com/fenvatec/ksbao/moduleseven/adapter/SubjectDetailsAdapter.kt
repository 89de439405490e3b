/*
 * Fills each row of the item_select_right layout, which ProviderMultiAdapter also uses, with the
 * ArBean's appName and nothing else.
 */
package com.fenvatec.ksbao.moduleseven.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.moduleseven.R
import com.norvetec.baodian.entity.SubjectBean

/**
 * 考试类别下的科目列表
 */
class SubjectDetailsAdapter :
    BaseQuickAdapter<SubjectBean.DataBean.ArBean, BaseViewHolder>(R.layout.item_select_right) {

    override fun convert(helper: BaseViewHolder, item: SubjectBean.DataBean.ArBean) {
        helper.setText(R.id.select_tv_name, item.appName)
    }
}
