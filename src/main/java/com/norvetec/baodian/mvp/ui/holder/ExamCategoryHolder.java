/*
 * Binds one exam-subject entry on the home page: a name, a hot marker image and a background
 * layout. Taps and long presses on the whole row go to two optional callbacks, each given the
 * row's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 首页考试科目
 * */
public class ExamCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView tvName;
    public ImageView ivHot;
    public RelativeLayout rlBackground;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;
    /**
     * Either callback may be null; that event is then ignored.
     */
    public ExamCategoryHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.tvName = itemView.findViewById(R.id.fla_tv_name);
        this.ivHot = itemView.findViewById(R.id.hot_img);
        this.rlBackground = itemView.findViewById(R.id.fla_rl_beijing);
        this.listener = listener;
        this.longListener = longListener;

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // Uses the layout position, which can lag behind adapter changes that have not been
            // laid out yet.
            listener.onItemClick(view, getLayoutPosition());
        }
    }
    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // The long press is consumed even with no callback, so a click never follows it.
        return true;
    }
}
