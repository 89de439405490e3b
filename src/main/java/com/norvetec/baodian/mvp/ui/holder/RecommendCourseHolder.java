/*
 * Looks up all views of a recommended course card once, including the feature-point block and the
 * teacher tag flow layout, so binding only fills them in. The card view registers this holder for
 * clicks and long presses. Each gesture is handed, with the card's layout position, to its
 * listener when one was given.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.FlowTagLayout;
import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

/**
 * 推荐课程
 * */
public class RecommendCourseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public ImageView ivTag;
    public TextView tvTitle;
    public TextView tvTag;
    public TextView tvDetails;
    public TextView tvNumber;
    public TextView tvPrice;
    public TextView tvStatus;
    public View funPointsLayout;
    public TextView tvFunPoints;
    public FlowTagLayout teacherTagLayout;
    /**
     * Public fields left mutable; the callbacks read them at event time.
     */
    public OnItemClickListener listener;
    public ViewIndexCallback longListener;

    public RecommendCourseHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);
        this.ivTag = itemView.findViewById(R.id.recommend_course_iv_tag);
        this.tvTitle = itemView.findViewById(R.id.recommend_course_tv_title);
        this.tvTag = itemView.findViewById(R.id.recommend_course_tv_tag);
        this.tvDetails = itemView.findViewById(R.id.recommend_course_tv_details);
        this.tvNumber = itemView.findViewById(R.id.recommend_course_tv_number);
        this.tvPrice = itemView.findViewById(R.id.recommend_course_tv_price);
        this.tvStatus = itemView.findViewById(R.id.recommend_course_tv_status);
        this.funPointsLayout = itemView.findViewById(R.id.recommend_course_ll_fun_points);
        this.tvFunPoints = itemView.findViewById(R.id.recommend_course_tv_fun_points);
        this.teacherTagLayout = itemView.findViewById(R.id.recommend_course_teacher_tags);
        this.listener = listener;
        this.longListener = longListener;

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // layoutPosition reflects the last completed layout, so after an item is inserted or
        // removed, and before the next layout pass, it can differ from the adapter's data index.
        if (listener != null) {
            listener.onItemClick(view, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // Returning true marks the long press as consumed, so no click follows it.
        return true;
    }
}
