/*
 * Shows RegisterExaminationBean.DataBean names in RegisterExaminationHolder rows for
 * RegisterExamActivity. The row at selectedPosition is colored blue and all others black.
 * setSelectedPosition stores the index and rebinds every row. setNewData replaces the list only
 * when it is non-null and non-empty, and otherwise just logs. Listeners must be set before rows
 * are created, because holders receive them at creation.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.data.ACache;
import app.ui.callback.ViewIndexCallback;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.holder.RegisterExaminationHolder;

import java.util.ArrayList;

public class RegisterExaminationAdapter extends RecyclerView.Adapter<RegisterExaminationHolder> {
    public final String logTag = RegisterExaminationAdapter.class.getName();
    public RegisterExamActivity activity;
    public OnItemClickListener itemListener;
    public ViewIndexCallback secondaryListener;
    public RequestOptions requestOptions;
    public ACache imageLoader;
    public ArrayList<RegisterExaminationBean.DataBean> items;
    /**
     * -2 matches no adapter position, so no row is highlighted until setSelectedPosition is called
     * with a valid index.
     */
    public int selectedPosition = -2;

    public RegisterExaminationAdapter(@NonNull RegisterExamActivity activity, @Nullable ArrayList<RegisterExaminationBean.DataBean> list) {
        this.items = list;
        this.activity = activity;
        imageLoader = ACache.getInstance();
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    /**
     * A null or empty list leaves the current items in place. For example, passing an empty list
     * keeps the previous three rows visible.
     */
    public void setNewData(@Nullable ArrayList<RegisterExaminationBean.DataBean> data) {
        if (null!=data&&data.size()>0) {
            this.items = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }else{
            Log.e("datas","数据为空");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RegisterExaminationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registerexamination, parent, false);
        // The holder keeps the listener references it receives here, and later setter calls do not
        // reach it.
        RegisterExaminationHolder holder = new RegisterExaminationHolder(v, itemListener, secondaryListener);
        return holder;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the old and the new selected row. If the selection moves
        // from 1 to 4, row 1 returns to black and row 4 turns blue.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RegisterExaminationHolder holder, final int position) {
        holder.tvName.setText(items.get(position).getName());
        // The bean is attached to the name view, so code holding that view can get the item back
        // through getTag.
        holder.tvName.setTag(items.get(position));
        if (position == selectedPosition) {
            holder.tvName.setTextColor(Color.parseColor("#0000FF"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Leaves items null, so getItemCount returns 0 until setNewData receives a non-empty list.
     */
    public RegisterExaminationAdapter(@NonNull RegisterExamActivity activity) {
        this.activity = activity;
        imageLoader = ACache.getInstance();
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }


    public void setItemListener(@NonNull OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSecondaryListener(@NonNull ViewIndexCallback secondaryListener) {
        this.secondaryListener = secondaryListener;
    }
}
