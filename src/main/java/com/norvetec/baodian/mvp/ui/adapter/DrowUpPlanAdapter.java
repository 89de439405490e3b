/*
 * vlayout section adapter for the upper plan list. Each row binds a plan's book name, tips, button
 * label, button colors and background from resource ids carried by the bean. The supplied
 * LayoutHelper is returned so the DelegateAdapter lays the section out with it. The first row gets
 * a 10 dp top margin, which the other rows clear.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.mirinia.AppUtils;
import ui.listeners.OnItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.mvp.ui.holder.UpPlanHolder;

import java.util.List;

public class DrowUpPlanAdapter extends DelegateAdapter.Adapter<UpPlanHolder> {
    public Context context;
    public List<DrowUpPlanBean.ResultBean> items;
    public OnItemClickListener listener;
    public LayoutHelper itemCallback;

    public DrowUpPlanAdapter(Context context, LayoutHelper itemCallback, List<DrowUpPlanBean.ResultBean> items) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.items = items;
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
    public void onBindViewHolder(@NonNull UpPlanHolder holder, int position) {
        DrowUpPlanBean.ResultBean bean = items.get(position);
        holder.tvName.setText(bean.getBookName());
        // Plans with status 4 have tip1 rendered as HTML markup; every other status shows it as
        // plain text.
        if (bean.getPlanStatus() == 4){
            holder.tvTips1.setText(Html.fromHtml(bean.getTip1()));
        }else{
            holder.tvTips1.setText(bean.getTip1());
        }

        holder.tvTips2.setText(bean.getTip2());
        holder.tvBtn.setText(bean.getButtonString());
        // getBtnBg and getItemBg must be drawable resource ids, and getTxtColor must be a color
        // resource id.
        holder.tvBtn.setBackground(context.getResources().getDrawable(bean.getBtnBg()));
        holder.tvBtn.setTextColor(context.getResources().getColor(bean.getTxtColor()));
        holder.llBackground.setBackground(context.getResources().getDrawable(bean.getItemBg()));
        if (position == 0) {
            // Row 0 gets fresh MATCH_PARENT by WRAP_CONTENT margin params, replacing whatever
            // params the view had, with a top margin of 10 dp converted to pixels.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0, AppUtils.dpToPx(context, 10.0F), 0, 0);
            holder.itemView.setLayoutParams(marginLayoutParams);
        } else if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.topMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public UpPlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.plan_up_item, parent, false);
        return new UpPlanHolder(view, listener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
