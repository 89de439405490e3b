/*
 * Lists chapter children in item_examguide rows, showing each child's name. BaseQuickAdapter
 * handles the list, and convert fills one text view per row.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

/**
 * 终极押题
 */
public class UltimateQuestionTwoAdapter extends BaseQuickAdapter<Chapter_Classa_List_Bean.ChildsBeanXX, BaseViewHolder> {


    public UltimateQuestionTwoAdapter(List list) {
        super(R.layout.item_examguide, list);
    }

    @Override
    public void convert(BaseViewHolder helper, Chapter_Classa_List_Bean.ChildsBeanXX abaseBean) {
        helper.setText(R.id.fla_tv_name, abaseBean.getName());
    }
}
