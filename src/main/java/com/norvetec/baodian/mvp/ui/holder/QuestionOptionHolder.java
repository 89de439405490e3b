/*
 * Binds one answer option of a question: its number tag and its content text. Taps and long
 * presses on the row go to two optional callbacks, each given the layout position.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 题目选项
 */
public class QuestionOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView tvNum;
    public TextView tvContent;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    /**
     * Either callback may be null; that event is then ignored.
     */
    public QuestionOptionHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.tvNum = (TextView) itemView.findViewById(R.id.item_question_numtag);
        this.tvContent = itemView.findViewById(R.id.item_question_two_tv_content);
        this.listener = listener;
        this.longListener = longListener;

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // The layout position is the option's index as drawn; it can lag behind adapter
            // changes that have not been laid out.
            listener.onItemClick(view, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // Consuming the long press stops the option from also being selected by a click.
        return true;
    }
}
