/*
 * Binds one exam-guide entry, which shows only a name. Taps and long presses on the row go to two
 * optional callbacks, each given the row's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 考试指南
 */
public class ExamGuideHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView tvName;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    /**
     * Either callback may be null; that event is then skipped.
     */
    public ExamGuideHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.tvName = (TextView) itemView.findViewById(R.id.fla_tv_name);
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
        // Consuming the long press stops a click from also firing on release.
        return true;
    }
}
