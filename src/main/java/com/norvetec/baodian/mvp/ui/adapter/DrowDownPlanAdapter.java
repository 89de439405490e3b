/*
 * vlayout section adapter for the lower plan list. It takes the down list and a spacing flag from
 * a SortPlanListBean, then binds each plan's book name, tips, button label and background. It
 * returns the supplied LayoutHelper so the DelegateAdapter lays this section out with it. The
 * click listener reaches holders only when they are created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.listeners.OnItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;
import com.norvetec.baodian.mvp.ui.holder.DownPlanHolder;

import java.util.List;

public class DrowDownPlanAdapter extends DelegateAdapter.Adapter<DownPlanHolder> {
    public Context context;
    public List<DrowUpPlanBean.ResultBean> items;
    public OnItemClickListener listener;
    /**
     * Layout helper returned unchanged from onCreateLayoutHelper.
     */
    public LayoutHelper itemCallback;
    public boolean showFirstActions;


    public DrowDownPlanAdapter(Context context, LayoutHelper itemCallback, SortPlanListBean bean) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.items = bean.getDownList();
        // When isSpace is true, the first row shows its two dividers.
        this.showFirstActions = bean.isSpace();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return itemCallback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DownPlanHolder holder, int position) {
        DrowUpPlanBean.ResultBean bean = items.get(position);
        holder.tvName.setText(bean.getBookName());
        holder.tvTips1.setText(bean.getTip1());
        holder.tvTips2.setText(bean.getTip2());
        holder.tvBtn.setText(bean.getButtonString());
        // getItemBg is used here as a color resource id.
        holder.itemView.setBackgroundColor(context.getResources().getColor(bean.getItemBg()));
        // Both dividers are hidden first because holders are recycled; otherwise a holder that
        // once showed row 0 would keep its dividers at other positions. Example: with
        // showFirstActions true, position 0 shows both dividers and position 3 shows none.
        holder.dividerLeft.setVisibility(View.GONE);
        holder.dividerWhite.setVisibility(View.GONE);
        if (position == 0 && showFirstActions) {
            holder.dividerLeft.setVisibility(View.VISIBLE);
            holder.dividerWhite.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public DownPlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.plan_down_item, parent, false);
        return new DownPlanHolder(view, listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
