/*
 * Binds a course entry on the course menu page: title, test, time, hours, price, people and one
 * more text field. A tap anywhere on the row goes to an optional click callback with the row's
 * adapter position; there is no long-press handling.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;

/**
 * 菜单课程页面holder
 * */

public class CoursePayTxtHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvTitle;
    public TextView tvTest;
    public TextView tvTime;
    public TextView tvHour;
    public TextView tvPrice;
    public TextView tvPeople;
    public TextView tvXy;

    public OnItemClickListener listener;

    public CoursePayTxtHolder(@NonNull View itemView, OnItemClickListener listener) {
        super(itemView);
        this.tvTitle = itemView.findViewById(R.id.course_title_tv);
        this.tvTime = itemView.findViewById(R.id.course_time_tv);
        this.tvTest = itemView.findViewById(R.id.course_test_tv);
        this.tvHour = itemView.findViewById(R.id.course_hour_tv);
        this.tvPrice = itemView.findViewById(R.id.course_price_tv);
        this.tvPeople = itemView.findViewById(R.id.course_people_tv);
        this.tvXy = itemView.findViewById(R.id.course_xy_tv);
        // Registering the click listener before assigning listener is harmless, because no click
        // can arrive while the constructor is still running.
        itemView.setOnClickListener(this);

        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed and
            // the layout has not caught up yet, so the callback must check for it.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
