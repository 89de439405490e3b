/*
 * Holds the name TextView of an exam subject row and forwards whole-row taps and long presses,
 * with the row's layout position, to two optional listeners.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 报考科目
 */
public class RegisterExaminationHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView tvName;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public RegisterExaminationHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        // findViewById returns null if the inflated layout lacks this id, and tvName would then
        // fail on first use.
        this.tvName = itemView.findViewById(R.id.registerexamination_tv_name);
        this.listener = listener;
        this.longListener = longListener;

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // The long press is always consumed, so no click follows it.
        return true;
    }
}
