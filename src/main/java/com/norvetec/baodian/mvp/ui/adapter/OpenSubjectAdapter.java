/*
 * Binds each opened class to a row whose layout the caller picks, showing title, expiry and two
 * button labels taken from the bean. Each bind registers every id in childIds with
 * BaseQuickAdapter, so taps on those views reach its item-child click listener.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;

import java.util.List;

/**
 * 已开通科目：班次名称与到期时间，每行一个续费按钮；childIds 里的 View 点击交给 OnItemChildClickListener。
 */
public class OpenSubjectAdapter extends BaseQuickAdapter<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean, BaseViewHolder> {
    public final int[] childIds;

    public OpenSubjectAdapter(int layoutResId, List<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> data, int[] childIds) {
        super(layoutResId, data);
        this.childIds = childIds;
    }

    @Override
    public void convert(BaseViewHolder helper, AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean item) {
        TextView title = helper.getView(R.id.mainitem_tv_title);
        title.setText(item.title.get() + "  " + (item.time.get() == null ? "" : item.time.get()));
        // A titleColor of 0 leaves the text colour as it currently is.
        if (item.titleColor.get() != 0) {
            title.setTextColor(item.titleColor.get());
        }
        helper.setText(R.id.mainitem_btn_renew, item.ButtonRenew.get());
        helper.setText(R.id.opensubject_btn_hite, item.ButtonCurrent.get());
        // childIds is iterated without a null check, so callers pass an array, empty when no child
        // clicks are wanted.
        for (int id : childIds) {
            helper.addOnClickListener(id);
        }
    }
}
