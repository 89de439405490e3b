/*
 * Holds a group header row's title TextView, found once at creation so each bind can set text
 * without searching the view tree again.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

/**
 * 分组标题
 */
public class CourseTitleHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public CourseTitleHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.job_type_tv_title);
    }
}
