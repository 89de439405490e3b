/*
 * Looks up the colour bar, side images, title, text and arrow of a discussion title row once, and
 * routes taps and long presses on the whole row to two optional listeners with the layout
 * position. A null listener drops its gesture, yet the long press is still consumed.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * Discussion title row, also used as the discussion footer: the footer reads the title text as
 * tvTitle and the side images as ivLeft / ivRight.
 */
public class QuestionTalkTitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public View colorBar;
    public ImageView ivLeft;
    public TextView titleText;
    public TextView tvTitle;
    public TextView tvText;
    public ImageView arrowImage;
    public ImageView ivRight;

    /**
     * Read at each event, so replacing it later takes effect at once.
     */
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public QuestionTalkTitleHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.colorBar = itemView.findViewById(R.id.talk_title_color_bar);
        this.ivLeft = itemView.findViewById(R.id.talk_title_iv_left);
        this.titleText = itemView.findViewById(R.id.talk_title_tv_title);
        // tvTitle and titleText reference one TextView, so text or visibility changed through one
        // name shows through the other.
        this.tvTitle = titleText;
        this.tvText = itemView.findViewById(R.id.talk_title_tv_text);
        this.arrowImage = itemView.findViewById(R.id.talk_title_iv_arrow);
        this.ivRight = itemView.findViewById(R.id.talk_title_iv_right);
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
        // Returning true stops Android from also firing onClick after the long press.
        return true;
    }
}
