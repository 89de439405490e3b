/*
 * Keeps the stem TextView of a question row and makes the holder itself the row's click and
 * long-press listener, so events are routed to whichever listeners were supplied at construction.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * Question stem row. Taps and long presses on the row go to the two listeners with the row's
 * position.
 */
public class QuestionTitleHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView titleText;

    /**
     * Both fields are public and may be null; each callback checks for null before calling.
     */
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public QuestionTitleHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.item_question_tv_title);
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
        // The long press counts as handled even without a listener, so it never turns into a
        // click.
        return true;
    }
}
