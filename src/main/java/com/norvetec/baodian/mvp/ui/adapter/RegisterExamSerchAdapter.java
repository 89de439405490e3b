/*
 * Lists RegisterExaminationBean.DataBean search results by name in SearchJobHolder rows. In each
 * name, the first match of the search keyword is colored with the primary color. setNewData
 * replaces the list and keyword together, but only when the new list is non-empty. A null or empty
 * list is only logged, and the previous results and keyword stay on screen. Either constructor may
 * leave the list null, which getItemCount reports as zero rows.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.data.ACache;
import app.ui.callback.ViewIndexCallback;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.mvp.ui.holder.SearchJobHolder;

import java.util.ArrayList;

/**
 * des:考试选择适配器
 */
public class RegisterExamSerchAdapter extends RecyclerView.Adapter<SearchJobHolder> {
    public final String logTag = RegisterExamSerchAdapter.class.getName();
    public Activity activity;
    public OnItemClickListener itemListener;
    public ViewIndexCallback secondaryListener;
    public RequestOptions requestOptions;
    public ACache imageLoader;
    public ArrayList<RegisterExaminationBean.DataBean> items;
    public int selectedPosition = -2;
    /**
     * Starts empty. For an empty keyword, indexOf returns 0, so begin and end are both 0 and the
     * span colors nothing.
     */
    public String keyword="";

    /**
     * The list is stored as given. If it is null, no rows show until setNewData receives a
     * non-empty list.
     */
    public RegisterExamSerchAdapter(@NonNull Activity activity, @Nullable ArrayList<RegisterExaminationBean.DataBean> list) {
        this.items = list;
        this.activity = activity;
        imageLoader = ACache.getInstance();
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    /**
     * The keyword is stored only together with a non-empty list, so the highlight always matches
     * the list being shown.
     */
    public void setNewData(@Nullable ArrayList<RegisterExaminationBean.DataBean> data,String keyword) {
        if (null!=data&&data.size()>0) {
            this.items = data == null ? new ArrayList<>() : data;
            this.keyword=keyword;
            notifyDataSetChanged();
        }else{
            Log.e("datas","数据为空");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SearchJobHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registerexamination, parent, false);
        // Listeners are captured here, and changing them later does not update existing holders.
        SearchJobHolder holder = new SearchJobHolder(v, itemListener, secondaryListener);
        return holder;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchJobHolder holder, final int position) {
        // begin is the first index of keyword in the name, and end is begin plus the keyword
        // length. For example, a two-character keyword found at index 2 colors characters 2 and 3.
        String s = items.get(position).getName();
        int begin=s.indexOf(keyword);
        int end=begin+keyword.length();
        SpannableString sStr=new SpannableString(items.get(position).getName());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge
        // of the match. The span sits on a fresh SpannableString built for each bind.
        sStr.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)),begin,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvName.setText(sStr);
    }

    /**
     * Leaves items null, so the list shows zero rows until setNewData supplies a non-empty list.
     */
    public RegisterExamSerchAdapter(@NonNull Activity activity) {
        this.activity = activity;
        imageLoader = ACache.getInstance();
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }


    public void setItemListener(@NonNull OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSecondaryListener(@NonNull ViewIndexCallback secondaryListener) {
        this.secondaryListener = secondaryListener;
    }
}
