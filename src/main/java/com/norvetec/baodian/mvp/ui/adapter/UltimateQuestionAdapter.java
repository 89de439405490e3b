/*
 * RecyclerView adapter listing chapter children in item_examguide rows that display only the name.
 * Each ExamGuideTwoHolder receives the click and long-click listeners when it is created, so
 * listeners set afterward do not reach holders that already exist. setChapters and
 * setSelectedPosition both redraw every row. Both constructors take an activity-scoped ACache from
 * ACache.get(activity) and build the same Glide RequestOptions.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ACache;
import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.holder.ExamGuideTwoHolder;

import java.util.ArrayList;

/**
 * 终极押题
 */

public class UltimateQuestionAdapter extends RecyclerView.Adapter<ExamGuideTwoHolder> {
    public ACache glideHelper;
    public RequestOptions requestOptions;
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public Activity activity;
    public OnItemClickListener itemClickListener;
    public ViewIndexCallback itemLongClickListener;


    /**
     * Starts at -2, which no valid adapter position can equal; binding never reads it.
     */
    public int selectedPosition = -2;

    public UltimateQuestionAdapter(Activity activity, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> datas) {
        chapters = datas;
        this.activity = activity;
        glideHelper = ACache.get(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    //更新数据源
    public void setChapters(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> datas) {
        // Null or empty input is logged and ignored, so the old list is kept and the rows cannot
        // be cleared this way.
        if (datas == null || datas.size() <= 0) {
            Log.e("datas", "数据为空");
            return;
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
        chapters = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The null check covers the one-argument constructor, which leaves chapters unset.
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public ExamGuideTwoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_examguide, viewGroup, false);
        return new ExamGuideTwoHolder(view, itemClickListener, itemLongClickListener);
    }



    /**
     * Stores the position and redraws every row, whichever position changed.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ExamGuideTwoHolder holder, int position) {
        holder.tvName.setText(chapters.get(position).getName());
    }

    /**
     * Leaves chapters null, so getItemCount reports 0 until setChapters supplies a non-empty list.
     */
    public UltimateQuestionAdapter(Activity activity) {
        this.activity = activity;
        glideHelper = ACache.get(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(ViewIndexCallback itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
