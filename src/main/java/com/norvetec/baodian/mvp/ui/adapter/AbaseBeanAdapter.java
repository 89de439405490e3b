package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.BR;

import java.util.List;

/**
 * List of AbaseBean items in the given item layout: a data-binding layout gets the item as its
 * "bean" variable; taps on the child views whose ids are given go to the child click listener.
 */
public class AbaseBeanAdapter extends BaseQuickAdapter<AbaseBean, BaseViewHolder> {
    private final int[] childClickIds;

    public AbaseBeanAdapter(int layoutResId, List<AbaseBean> data, int[] childClickIds) {
        super(layoutResId, data);
        this.childClickIds = childClickIds;
    }

    /** A data-binding row layout (tag "layout/...") gets its binding here, so convert finds it on the holder. */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            DataBindingUtil.bind(view);
        }
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbaseBean item) {
        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            binding.setVariable(BR.bean, item);
            binding.executePendingBindings();
        }
        if (childClickIds != null) {
            for (int id : childClickIds) {
                helper.addOnClickListener(id);
            }
        }
    }
}
