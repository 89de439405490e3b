/*
 * Binds one analysis row of a question: a tag image and a title. Taps and long presses on the row
 * go to two optional callbacks, each given the row's layout position.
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
 * 试题解析
 */
public class QuestionAnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public ImageView ivTag;
    public TextView tvTitle;
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    /**
     * Either callback may be null; that event is then ignored.
     */
    public QuestionAnalysisHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.ivTag = itemView.findViewById(R.id.questionanswer_lv_tag);
        this.tvTitle = itemView.findViewById(R.id.item_question_one_tv_title);
        this.listener = listener;
        this.longListener = longListener;

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // Layout position can differ from the adapter position while updates are pending.
            listener.onItemClick(view, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // Consuming the long press keeps a click from firing after it.
        return true;
    }
}
