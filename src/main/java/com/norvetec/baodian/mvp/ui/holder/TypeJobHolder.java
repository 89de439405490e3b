/*
 * Caches the background container, icon and name of a job category card, and sends taps and long
 * presses on the card, with its layout position, to two optional listeners.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 职业类别卡片：背景、图标、名称
 */
public class TypeJobHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public LinearLayout background;
    public ImageView ivIcon;
    public TextView tvName;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public TypeJobHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        // background is typed as LinearLayout, so the view with this id must be one or the
        // assignment throws ClassCastException.
        this.background = itemView.findViewById(R.id.typejob_ll_bg);
        this.ivIcon = itemView.findViewById(R.id.typejob_iv_icon);
        this.tvName = itemView.findViewById(R.id.typejob_tv_name);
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
        // Returning true keeps a click from firing after the long press, whether or not a listener
        // exists.
        return true;
    }
}
