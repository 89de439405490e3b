/*
 * Binds one banner image row on the course menu page. Taps and long presses on the whole row go to
 * two optional callbacks, each given the row's layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 菜单课程页面广告位holder
 * */

public class CoursePayBannerHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener{

    public ImageView ivBanner;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;
    /**
     * The long-press callback comes before the click callback here, the reverse of most other
     * holders, so callers must pass them in this order.
     */
    public CoursePayBannerHolder(@NonNull View itemView, ViewIndexCallback longListener, OnItemClickListener listener) {
        super(itemView);
        this.ivBanner = itemView.findViewById(R.id.pay_banner_img);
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
        // Always consumes the long press, so no click follows it.
        return true;
    }
}
