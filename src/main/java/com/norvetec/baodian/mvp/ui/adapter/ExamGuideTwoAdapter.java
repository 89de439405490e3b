/*
 * Shows second-level exam guide entries as name rows in a RecyclerView. setItems swaps in a new
 * list by reference and redraws every row. Taps go through ExamGuideHolder, using whatever
 * listener was set when that holder was built.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.holder.ExamGuideHolder;

import java.util.ArrayList;

/**
 * 备考指导二级列表，行与 ExamGuideAdapter 相同（item_examguide）。
 */
public class ExamGuideTwoAdapter extends RecyclerView.Adapter<ExamGuideHolder> {

    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items;
    public ExamGuideTwoActivity activity;
    public OnItemClickListener itemListener;

    public ExamGuideTwoAdapter(ExamGuideTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> newDatas) {
        this.items = newDatas;
        notifyDataSetChanged();
    }

    @Override
    public ExamGuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide, parent, false);
        // The listener is handed over when the holder is created, so call setItemListener before
        // the list is first laid out; the third argument here is null.
        return new ExamGuideHolder(view, itemListener, null);
    }

    @Override
    public void onBindViewHolder(ExamGuideHolder holder, final int position) {
        // Only the name is bound; getItemCount returns 0 while items is null, so this never runs
        // on a null list.
        holder.tvName.setText(items.get(position).getName());
    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }
}
