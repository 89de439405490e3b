/*
 * Binds the add-question row of the question screen: an add area and a tag image. Taps on the add
 * area and on the whole row both reach the same click callback, which tells them apart by the view
 * it receives. Long presses on the row go to a second callback.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 提问综合布局
 */
public class QuestionAddTalkHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public RelativeLayout rlAdd;
    public ImageView ivTag;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;
    /**
     * Holds the same view object that the superclass stores in its own itemView field.
     */
    public View itemView;
    public QuestionAddTalkHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.itemView=itemView;
        this.rlAdd  = this.itemView.findViewById(R.id.add_ly);
        this.ivTag=this.itemView.findViewById(R.id.img_tag);
        this.listener = listener;
        this.longListener = longListener;
        // A clickable child takes its own taps, so a tap on the add area reports rlAdd and not the
        // row.
        this.rlAdd.setOnClickListener(this);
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
        // Consumes the long press even with no callback.
        return true;
    }
}
