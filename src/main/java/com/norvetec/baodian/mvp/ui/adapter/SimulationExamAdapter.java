/*
 * Shows each AbaseBean in an item_simulationexam row with its name, its tag and an image that
 * Glide loads from the bean's resource id. The layout is fixed in the constructor, and convert
 * fills one row at a time.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;

import java.util.List;

/**
 * 模拟考试适配器
 */
public class SimulationExamAdapter extends BaseQuickAdapter<AbaseBean, BaseViewHolder> {


    public SimulationExamAdapter(List list) {
        super(R.layout.item_simulationexam, list);
    }

    @Override
    public void convert(BaseViewHolder helper, AbaseBean abaseBean) {
        helper.setText(R.id.fla_tv_name, abaseBean.getName());
        helper.setText(R.id.fla_tv_tag, abaseBean.getTag());
        // mContext is the context BaseQuickAdapter holds; Glide replaces the image on every bind,
        // so recycled rows do not show the previous picture.
        Glide.with(mContext).load(abaseBean.getResourceId()).into((ImageView) helper.getView(R.id.fla_iv_tupian));
    }
}
