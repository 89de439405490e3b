/*
 * Lists the child entries of a sprint package response in item_examguide rows, showing only each
 * child's name. BaseQuickAdapter handles the list, and convert sets one text view per row.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SprintPackageInfoBean;

import java.util.List;

/**
 * 冲刺包
 */
public class SprintPackageAdapter extends BaseQuickAdapter<SprintPackageInfoBean.DataBean.ChildsBean, BaseViewHolder> {


    public SprintPackageAdapter(List list) {
        super(R.layout.item_examguide, list);
    }

    @Override
    public void convert(BaseViewHolder helper, SprintPackageInfoBean.DataBean.ChildsBean abaseBean) {
        helper.setText(R.id.fla_tv_name, abaseBean.getName());
    }
}
