/*
 * Adapter for the exam guide list: each row shows only the name of a ChildsBeanX entry. Rows come
 * from the constructor or from setItems. The item and click listeners are passed to each
 * ExamGuideHolder when it is created, so they must be set before the list builds its rows.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ACache;
import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.holder.ExamGuideHolder;

import java.util.ArrayList;

public class ExamGuideAdapter extends RecyclerView.Adapter<ExamGuideHolder> {

    public final String logTag = ExamGuideAdapter.class.getName();

    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items;
    public ACache imageLoader;
    public RequestOptions requestOptions;
    public ExamGuideActivity activity;
    /**
     * Starts at -2; setSelectedPosition stores a new value and rebinds every row.
     */
    public int selectedPosition = -2;

    public OnItemClickListener itemListener;
    public ViewIndexCallback clickListener;

    /**
     * Leaves items null, so no rows show until setItems supplies a non-empty list.
     */
    public ExamGuideAdapter(ExamGuideActivity activity) {
        this.activity = activity;
        imageLoader = ACache.get(activity);
        // Glide options: fit-center scaling, with the launcher icon as the error image.
        requestOptions = (new RequestOptions()).fitCenter().error(R.mipmap.ic_launcher);
    }

    public ExamGuideAdapter(ExamGuideActivity activity, ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items) {
        this.items = items;
        this.activity = activity;
        imageLoader = ACache.get(activity);
        requestOptions = (new RequestOptions()).fitCenter().error(R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 处理数据
     */
    public void setItems(ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> newDatas) {
        // A null or empty list is only logged and the previous rows stay. A non-empty list is kept
        // by reference, so later edits to it need another notify call before they appear.
        if (newDatas != null && newDatas.size() > 0) {
            this.items = newDatas == null ? new ArrayList<>() : newDatas;
            notifyDataSetChanged();

        } else {
            Log.e("datas", "数据为空");
        }
    }

    @Override
    public ExamGuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide, parent, false);
        return new ExamGuideHolder(view, itemListener, clickListener);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();//提示adapter，数据发生变化
    }

    @Override
    public void onBindViewHolder(ExamGuideHolder holder, final int position) {
        // Position must be below items.size(), which getItemCount ensures for the positions the
        // list asks for.
        holder.tvName.setText(items.get(position).getName());

    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public void setClickListener(ViewIndexCallback listener) {
        this.clickListener = listener;
    }



}
