/*
 * Supplies a header section for a vlayout page: itemCount rows, each showing the same title in a
 * job_type_title view. The count and the text are fixed at construction, and the caller's
 * LayoutHelper decides where the rows go.
 */
package com.norvetec.baodian.mvp.ui.adapter.job_type_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.CourseTitleHolder;

public class JobTypeTitleAdapter extends DelegateAdapter.Adapter<CourseTitleHolder> {
    public LayoutHelper layoutHelper;  //布局管理对象
    public int itemCount;
    public String title;

    public JobTypeTitleAdapter(LayoutHelper layoutHelper, int itemCount, String title) {
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.title = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    //复用类的个数
    @Override
    public int getItemCount() {
        // Passing 1 gives a single header. Passing 0 hides the section, because onBindViewHolder
        // is then never called.
        return itemCount;
    }

    //复用类执行的操作，这里是简单的展示
    @Override
    public void onBindViewHolder(@NonNull CourseTitleHolder holder, int position) {
        holder.title.setText(title);
    }

    //复用类的内容，会自动进行布局内容的赋值
    @NonNull
    @Override
    public CourseTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_type_title, parent, false);
        return new CourseTitleHolder(view);
    }

}
