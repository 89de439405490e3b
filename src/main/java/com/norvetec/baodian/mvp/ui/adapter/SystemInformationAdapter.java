/*
 * Renders each AbaseBean as a system information row in item_systeminformation, writing its name,
 * time and tag into three text views.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import java.util.List;

/**
 * 系统资讯
 */
public class SystemInformationAdapter extends BaseQuickAdapter<AbaseBean, BaseViewHolder> {


    public SystemInformationAdapter(List list) {
        super(R.layout.item_systeminformation, list);
    }

    @Override
    public void convert(BaseViewHolder helper, AbaseBean abaseBean) {
        helper.setText(R.id.simulationexam_tv_title, abaseBean.getName());
        helper.setText(R.id.simulationexam_tv_time, abaseBean.getTime());
        helper.setText(R.id.simulationexam_tv_tag, abaseBean.getTag());

    }
}
