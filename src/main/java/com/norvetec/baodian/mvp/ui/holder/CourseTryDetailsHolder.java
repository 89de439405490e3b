/*
 * Binds one trial-course detail row: title, description, count text and picture. A tap on the row
 * goes to an optional callback with the adapter position; long presses are not handled.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;

/**
 * 课程试听详情
 * */

public class CourseTryDetailsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvTitle;
    public TextView tvDescribe;
    public TextView tvNum;
    public ImageView ivPic;

    public OnItemClickListener listener;
    public CourseTryDetailsHolder(View itemView, OnItemClickListener listener) {
        super(itemView);

        this.tvTitle = itemView.findViewById(R.id.course_tv_title);
        this.tvDescribe = itemView.findViewById(R.id.course_tv_describe);
        this.ivPic = itemView.findViewById(R.id.course_iv_pic);
        this.tvNum = itemView.findViewById(R.id.course_tv_num);

        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // May pass RecyclerView.NO_POSITION (-1) for a row whose item was just removed.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
