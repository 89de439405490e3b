/*
 * Lays out count answer-card cells, each labelled with its 1-based question number. The count is
 * fixed at construction, and every cell view gets a ResultCardClickListener holding this adapter
 * when the view is created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.adapter.ResultCardClickListener;

import com.norvetec.baodian.R;

/**
 * 结果卡片：每格显示题号（从 1 开始），点击回到该题
 */
public class ResultCardListAdapter extends RecyclerView.Adapter<ResultCardListAdapter.Holder> {
    private final int count;

    public ResultCardListAdapter(int count) {
        this.count = count;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_card, parent, false);
        // Set once per inflated view, not per bind, so recycled cells keep the same listener.
        view.setOnClickListener(new ResultCardClickListener(this));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.answer_text_result)).setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        // Never changes after construction; a count of 0 shows no cells.
        return count;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
