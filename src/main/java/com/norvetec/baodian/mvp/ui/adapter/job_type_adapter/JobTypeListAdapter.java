/*
 * Shows a grid of job-type entries inside a vlayout DelegateAdapter, with one ExamCategoryHolder
 * for each TypeJobBean.DataBean. The caller supplies the GridLayoutHelper and the list, and
 * setNewData replaces the list and redraws every row. Each bind writes the class name, tags both
 * the label and the row with the bean, and colors the label by getIsMedi. The click listeners are
 * handed to holders only in onCreateViewHolder, so they must be set before holders are created.
 */
package com.norvetec.baodian.mvp.ui.adapter.job_type_adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.holder.ExamCategoryHolder;

import java.util.ArrayList;
import java.util.List;

public class JobTypeListAdapter extends DelegateAdapter.Adapter<ExamCategoryHolder> {
    public GridLayoutHelper layoutHelper;
    public Activity activity;

    public OnItemClickListener listener;
    public ViewIndexCallback itemListener;

    //传递的数据
    public List<TypeJobBean.DataBean> dataList;

    /**
     * The list is stored by reference, so later changes by the caller show only after a notify
     * call.
     */
    public JobTypeListAdapter(Activity activity, GridLayoutHelper layoutHelper,  List<TypeJobBean.DataBean> dataList) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.dataList = dataList;
    }

    /**
     * The DelegateAdapter places these items with this helper, so column count and spacing come
     * from the caller.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    //复用类的个数
    @Override
    public int getItemCount() {
        if (dataList == null || dataList.size() == 0)
            return 0;
        else
            return dataList.size();
    }

    public void setNewData(List<TypeJobBean.DataBean> list) {
        // A null list becomes an empty one, so getItemCount returns 0 and onBindViewHolder is not
        // reached.
        if (list == null)
            this.dataList = new ArrayList<>();
        else
            this.dataList = list;
        notifyDataSetChanged();
    }

    //复用类执行的操作，这里是简单的展示
    @Override
    public void onBindViewHolder(@NonNull ExamCategoryHolder holder, int position) {
        TypeJobBean.DataBean newData = dataList.get(position);
        holder.tvName.setText(newData.getKsbClassName());
        holder.tvName.setTag(newData);
        holder.itemView.setTag(newData);

        // mutate() gives this label its own drawable, so recoloring one item does not change
        // others that share it. The cast needs the item layout's background to be a
        // GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable) holder.tvName.getBackground().mutate();
        if (newData.getIsMedi() == 1) {
            holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobNewYXTextColor));
            myGrad.setColor(activity.getResources().getColor(R.color.typeJobNewYXBgColor));
        } else if(newData.getIsMedi() == 0){
            holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobNewOtherTextColor));
            myGrad.setColor(activity.getResources().getColor(R.color.typeJobNewOtherBgColor));
        }
        // The badge is hidden first so that a recycled holder which last showed a hot item does
        // not keep it.
        holder.ivHot.setVisibility(View.GONE);
        if (newData.isHot()) {
            holder.ivHot.setVisibility(View.VISIBLE);
        }
    }

    //复用类的内容，会自动进行布局内容的赋值
    @NonNull
    @Override
    public ExamCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_type, parent, false);
        // The listeners are captured here, so calling setListener later does not reach holders
        // that already exist.
        return new ExamCategoryHolder(view, listener, itemListener);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
