/*
 * Binds one row of the downloadable course plan: a name, two tip lines, an action button text, a
 * tag view and two dividers. Only the button reacts to taps, and its click goes to an optional
 * callback with the adapter position. Nothing in this class changes the tag or the dividers; they
 * are kept as fields.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;

/**
 * 压缩课程
 */
public class DownPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public OnItemClickListener listener;
    public TextView tvName;
    public TextView tvTips1;
    public TextView tvTips2;
    public TextView tvBtn;
    public View blueTag;
    public View dividerLeft;
    public View dividerWhite;
    public DownPlanHolder(@NonNull View itemView, OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.tvName = itemView.findViewById(R.id.plan_down_name);
        this.tvTips1 = itemView.findViewById(R.id.plan_down_tips1);
        this.tvTips2 = itemView.findViewById(R.id.plan_down_tips2);
        this.blueTag = itemView.findViewById(R.id.plan_blue_tag);
        this.tvBtn = itemView.findViewById(R.id.btn_d_txt);

        this.dividerLeft = itemView.findViewById(R.id.di_l);
        this.dividerWhite = itemView.findViewById(R.id.di_w);

        // Only the button is clickable, so taps elsewhere on the row do nothing, and the view
        // passed to the callback is always the button.
        tvBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The position may be RecyclerView.NO_POSITION (-1) while the removal of an item is
            // pending.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
