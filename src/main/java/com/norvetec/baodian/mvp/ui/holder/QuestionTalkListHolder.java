/*
 * Looks up all child views of one discussion entry once, at construction, so binding only sets
 * their content. The row view gets this holder as both its click and long-press listener. Each
 * callback passes the view and the current layout position to the matching listener if one is set.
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
 * One discussion entry: head image, nickname, type, time, content (also the action view: a tap
 * opens the comment's menu), reply and likes. The adapter binds the like and action clicks itself;
 * the row goes to the two listeners.
 */
public class QuestionTalkListHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public View topLine;
    public ImageView headImage;
    public TextView nickNameText;
    public TextView typeNameText;
    public TextView timeText;
    public TextView contentText;
    public TextView replyText;
    public LinearLayout operateLayout;
    public ImageView zanImage;
    public TextView zanCountText;
    /**
     * actionView holds the same object as contentText, so text or a listener set through either
     * name lands on one view, and a later setOnClickListener on it replaces any earlier one.
     */
    public TextView actionView;
    public View bottomLine;

    /**
     * Public and mutable, so a listener replaced after construction takes effect on the next tap.
     */
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public QuestionTalkListHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.topLine = itemView.findViewById(R.id.talk_list_top_line);
        this.headImage = itemView.findViewById(R.id.talk_list_iv_head);
        this.nickNameText = itemView.findViewById(R.id.talk_list_tv_nickname);
        this.typeNameText = itemView.findViewById(R.id.talk_list_tv_type);
        this.timeText = itemView.findViewById(R.id.talk_list_tv_time);
        this.contentText = itemView.findViewById(R.id.item_talk_ly);
        this.replyText = itemView.findViewById(R.id.talk_list_tv_reply);
        this.operateLayout = itemView.findViewById(R.id.zan_layout);
        this.zanImage = itemView.findViewById(R.id.talk_list_iv_zan);
        this.zanCountText = itemView.findViewById(R.id.talk_list_tv_zan);
        // If actionView gets its own click listener, taps on that child are consumed there and do
        // not reach the row's onClick.
        this.actionView = contentText;
        this.bottomLine = itemView.findViewById(R.id.talk_list_bottom_line);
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
        return true;
    }
}
