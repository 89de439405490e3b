/*
 * RecyclerView adapter for the top-level job categories in TypeJobActivity, one item_typejob row
 * per TypeJobBean.DataBean. Each row's text colour, icon and background are chosen by matching the
 * category name against eight fixed labels, and any other name falls back to a style with the icon
 * hidden. Both listeners are passed into each TypeJobHolder when it is created, so they need to be
 * set before rows are created. The bean is stored as the name view's tag, so code holding only the
 * view can recover it.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.holder.TypeJobHolder;

import java.util.ArrayList;

public class TypeJobAdapter extends RecyclerView.Adapter<TypeJobHolder> {
    public TypeJobActivity activity;

    /**
     * Stays null after the one-argument constructor until setItems receives a non-empty list.
     */
    public ArrayList<TypeJobBean.DataBean> items;
    public OnItemClickListener listener;
    public ViewIndexCallback secondaryListener;


    public TypeJobAdapter(TypeJobActivity activity, ArrayList<TypeJobBean.DataBean> datas) {
        items = datas;
        this.activity = activity;
    }

    //更新数据源
    public void setItems(ArrayList<TypeJobBean.DataBean> datas) {

        // Null or empty input is logged and ignored, so the rows shown before remain.
        if (datas == null || datas.size() <= 0) {
            Log.e("datas", "数据为空");
            return;
        }

        if (datas == null) {
            datas = new ArrayList<>();
        }
        items = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The null check covers the one-argument constructor, which leaves items unset.
        return items == null ? 0 : items.size();
    }

    @Override
    public TypeJobHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_typejob, viewGroup, false);
        return new TypeJobHolder(view, listener, secondaryListener);
    }


    @Override
    public void onBindViewHolder(TypeJobHolder holder, int position) {
        holder.tvName.setText(items.get(position).getKsbClassName());
        // Binding the bean to the view lets a handler that only receives the view look up its
        // item.
        holder.tvName.setTag(items.get(position));
        // Reset on every bind because the default branch hides the icon; otherwise a recycled row
        // that once showed an unmatched name would keep its icon hidden.
        holder.ivIcon.setVisibility(View.VISIBLE);

        // A switch on a String compares with equals and throws NullPointerException if the class
        // name is null.
        switch (items.get(position).getKsbClassName()) {
            case "护理":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobHuLiColor));
                holder.ivIcon.setImageResource(R.mipmap.hulirenwu);
                holder.background.setBackgroundResource(R.mipmap.hulibeijing);
                break;
            case "药学":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobYaoXueColor));
                holder.ivIcon.setImageResource(R.mipmap.yaoxuerenwu);
                holder.background.setBackgroundResource(R.mipmap.yaoxuebeijing);
                break;
            case "医学":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobYiXueColor));
                holder.ivIcon.setImageResource(R.mipmap.yixuerenwu);
                holder.background.setBackgroundResource(R.mipmap.yixuebeijing);
                break;
            case "医技":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobYiJiColor));
                holder.ivIcon.setImageResource(R.mipmap.yijirenwu);
                holder.background.setBackgroundResource(R.mipmap.yijibeijing);
                break;
            case "卫生系统招聘考试":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobWeiShColor));
                holder.ivIcon.setImageResource(R.mipmap.weishengxitongrenwu);
                holder.background.setBackgroundResource(R.mipmap.weishengxitongbeijing);
                break;
            case "医用设备能力考评":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobYiYongColor));
                holder.ivIcon.setImageResource(R.mipmap.yiyongshebeirenwu);
                holder.background.setBackgroundResource(R.mipmap.yiyongshebeibeijing);
                break;
            case "健康管理师":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobLinChColor));
                holder.ivIcon.setImageResource(R.mipmap.linchangrenwu);
                holder.background.setBackgroundResource(R.mipmap.linchuangbeijing);
                break;
            case "营养师":
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobYingYangColor));
                holder.ivIcon.setImageResource(R.mipmap.yingyangshirenwu);
                holder.background.setBackgroundResource(R.mipmap.yingyangshibeijing);
                break;
            // Names outside the eight labels get the same colour and background as the 卫生系统招聘考试
            // case, with no icon.
            default:
                holder.ivIcon.setVisibility(View.GONE);
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobWeiShColor));
                holder.background.setBackgroundResource(R.mipmap.weishengxitongbeijing);
                break;
        }
    }

    /**
     * The argument is ignored and every row is redrawn; binding reads no selection state.
     */
    public void onSelectionChanged(int selectedPosition) {
        notifyDataSetChanged();
    }

    /**
     * Leaves items null, so the list is empty until setItems is called with data.
     */
    public TypeJobAdapter(TypeJobActivity activity) {
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public void setOnItemLongClickListener(ViewIndexCallback itemLongClickListener) {
        this.secondaryListener = itemLongClickListener;
    }
}
