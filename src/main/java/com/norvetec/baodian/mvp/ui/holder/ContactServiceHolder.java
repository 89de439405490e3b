/*
 * Binds one row of the contact-service list: name, content, picture and background views. Taps and
 * long presses anywhere on the row are passed to two optional callbacks, each given the row's
 * current layout position.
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
 * 联系客服页面
 * */
public class ContactServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView tvName;
    public TextView tvContent;
    public ImageView ivPic;
    public LinearLayout llBackground;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;
    /**
     * Either callback may be null; that event is then ignored.
     */
    public ContactServiceHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.tvName = (TextView) itemView.findViewById(R.id.fla_tv_name);
        this.tvContent = itemView.findViewById(R.id.fla_tv_content);
        this.ivPic = itemView.findViewById(R.id.fla_iv_tupian);
        this.llBackground = itemView.findViewById(R.id.fla_ll_beijing);
        this.listener = listener;
        this.longListener = longListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // getLayoutPosition gives the position as currently drawn, which can differ from the
            // adapter position while updates are pending.
            listener.onItemClick(view, getLayoutPosition());
        }
    }
    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // Returning true consumes the long press even with no callback, so no click follows it.
        return true;
    }
}
