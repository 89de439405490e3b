/*
 * Adapter for the exam category list, which runs in one of two modes chosen by useTopLevel:
 * top-level ChildsBean items or second-level ChildsChildsBean items. setItems and setChildItems
 * each store their list and switch the mode, so the list shows whichever was set last while the
 * other list is kept. Each row shows the category name, carries its bean as the name view's tag
 * and is colored by layoutStyle. Both listeners reach holders only when the holders are created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ACache;
import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.holder.ExamCategoryHolder;

import java.util.ArrayList;

public class ExamCategoryAdapter extends RecyclerView.Adapter<ExamCategoryHolder> {
    public boolean useTopLevel;//是否使用顶级分类显示
    public ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childItems;
    public ArrayList<TypeJobBean.DataBean.ChildsBean> items;
    public ACache imageLoader;
    public RequestOptions requestOptions;
    public ExamCategoryActivity activity;
    /**
     * Starts at -2; setSelectedPosition stores a new value and rebinds every row.
     */
    public int selectedPosition = -2;
    public int layoutStyle;//0：正常，1：医学类

    public OnItemClickListener itemListener;
    public ViewIndexCallback clickListener;

    /**
     * Leaves layoutStyle at 0 and useTopLevel false, so rows come from childItems; that list
     * starts null, which gives zero rows.
     */
    public ExamCategoryAdapter(ExamCategoryActivity activity) {
        this.activity = activity;
        imageLoader = ACache.get(activity);
        requestOptions = (new RequestOptions()).fitCenter().error(R.mipmap.ic_launcher);
    }

    public ExamCategoryAdapter(ExamCategoryActivity activity, int layoutStyle) {
        this.activity = activity;
        imageLoader = ACache.get(activity);
        requestOptions = (new RequestOptions()).fitCenter().error(R.mipmap.ic_launcher);
        this.layoutStyle = layoutStyle;
    }
    /**
     * The only constructor that starts in top-level mode with a list.
     */
    public ExamCategoryAdapter(ExamCategoryActivity activity, ArrayList<TypeJobBean.DataBean.ChildsBean> items) {
        this.items = items;
        this.useTopLevel = true;
        this.activity = activity;
        imageLoader = ACache.get(activity);
        requestOptions = (new RequestOptions()).fitCenter().error(R.mipmap.ic_launcher);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();//提示adapter，数据发生变化
    }

    /**
     * 处理数据
     */
    public void setItems(ArrayList<TypeJobBean.DataBean.ChildsBean> newDatas) {
        // A null or empty list is ignored apart from a log line, leaving both the rows and the
        // mode unchanged. Example: calling setItems with an empty list while child rows are shown
        // keeps the child rows.
        if (newDatas != null && newDatas.size() > 0) {
            this.items = newDatas == null ? new ArrayList<TypeJobBean.DataBean.ChildsBean>() : newDatas;
            this.useTopLevel = true;
            notifyDataSetChanged();

        } else {
            Log.e("fdgsfdgsfdgs", "数据为空");
        }
    }

    /**
     * 处理子列的数据情况
     */
    public void setChildItems(ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> newDatas) {
        if (newDatas != null && newDatas.size() > 0) {
            this.childItems = newDatas == null ? new ArrayList<>() : newDatas;
            this.useTopLevel = false;
            notifyDataSetChanged();

        } else {
            Log.e("fdgsfdgsfdgs", "数据为空");
        }
    }

    @Override
    public int getItemCount() {
        // Counts from the list of the current mode; a null list counts as zero.
        if (useTopLevel) {
            return items == null ? 0 : items.size();
        }
        return childItems == null ? 0 : childItems.size();
    }

    @Override
    public ExamCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examcategory, parent, false);
        return new ExamCategoryHolder(view, itemListener, clickListener);
    }

    @Override
    public void onBindViewHolder(ExamCategoryHolder holder, final int position) {
        // The hot marker is hidden on every bind, recycled holders included.
        holder.ivHot.setVisibility(View.GONE);
        if (useTopLevel) {
            holder.tvName.setText(items.get(position).getKsbClassName());
            // The bean is stored as the name view's tag, so code holding that view can read back
            // the bean.
            holder.tvName.setTag(items.get(position));
        } else {
            holder.tvName.setText(childItems.get(position).getKsbClassName());
            holder.tvName.setTag(childItems.get(position));
        }
        // The background must be a GradientDrawable or the cast fails. mutate() gives this view
        // its own drawable state, so setColor does not change other views that share the same
        // background.
        GradientDrawable templateDrawable = (GradientDrawable) holder.tvName.getBackground().mutate();
        // Style 0 uses the Other text and background colors and style 1 the YX pair; any other
        // value leaves the colors as they were.
        switch (layoutStyle){
            case 0:
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobNewOtherTextColor));
                templateDrawable.setColor(activity.getResources().getColor(R.color.typeJobNewOtherBgColor));
                break;
            case 1:
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.typeJobNewYXTextColor));
                templateDrawable.setColor(activity.getResources().getColor(R.color.typeJobNewYXBgColor));
                break;
        }

    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public void setClickListener(ViewIndexCallback listener) {
        this.clickListener = listener;
    }



}
