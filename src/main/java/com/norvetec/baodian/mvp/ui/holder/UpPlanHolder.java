/*
 * Caches the background, name, two tip lines and button of an evaluation task row. Only the button
 * reports taps, passing the row's adapter position to an optional listener. The row has no
 * long-press handling.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;

/**
 * 测评任务
 */
public class UpPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public OnItemClickListener listener;
    public LinearLayout llBackground;
    public TextView tvName;
    public TextView tvTips1;
    public TextView tvTips2;
    public TextView tvBtn;

    public UpPlanHolder(@NonNull View itemView, OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.llBackground = itemView.findViewById(R.id.plan_up_ll_bg);
        this.tvName = itemView.findViewById(R.id.plan_up_name);
        this.tvTips1 = itemView.findViewById(R.id.plan_up_tips1);
        this.tvTips2 = itemView.findViewById(R.id.plan_up_tips2);
        this.tvBtn = itemView.findViewById(R.id.btn_u_txt);
        // This requires the layout to contain btn_u_txt; otherwise findViewById returns null and
        // this call throws.
        tvBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // getAdapterPosition may be NO_POSITION (-1) during a pending update.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
