/*
 * RecyclerView holder for one numbered cell: it finds the number TextView in the item layout and
 * registers itself as the item's click listener.
 */
package com.norvetec.baodian.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mirinia.ItemClickCallback;

import com.norvetec.baodian.R;

/**
 * 题卡格子:一个题号,点击把位置交给 listener。
 */
public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvNumber;
    public ItemClickCallback listener;

    public MyViewHolder(View itemView, ItemClickCallback listener) {
        super(itemView);
        this.tvNumber = itemView.findViewById(R.id.answer_interface_tv_number);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener a click does nothing; otherwise the listener gets the clicked view and
        // its current layout position.
        if (listener != null) {
            listener.onItemClick(view, getLayoutPosition());
        }
    }
}
