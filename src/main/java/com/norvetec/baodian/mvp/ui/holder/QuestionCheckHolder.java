/*
 * Binds the row holding the view-analysis button. Only the button reacts to taps, and its clicks
 * go to an optional callback with the layout position. Long presses on either the button or the
 * row go to a second optional callback.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 查看解析按钮
 */
public class QuestionCheckHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public Button btnCheck;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public QuestionCheckHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.btnCheck = (Button) itemView.findViewById(R.id.item_question_check_btn);
        this.listener = listener;
        this.longListener = longListener;

        // The row itself has no click listener, so a tap outside the button does nothing.
        btnCheck.setOnClickListener(this);
        // The button gets its own long-press listener because, being clickable, it takes its
        // touches and they would not reach the row's listener.
        btnCheck.setOnLongClickListener(this);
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
        // Consuming the long press stops the button's click from also firing.
        return true;
    }
}
