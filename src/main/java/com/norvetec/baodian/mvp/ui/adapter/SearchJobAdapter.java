/*
 * Lists subject search results, each row a SearchJobHolder whose name has the search keyword
 * tinted in the primary colour. setSearchResult swaps in a new list and keyword together and
 * refreshes the whole list, and the item listener is handed to each holder as it is created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.mvp.ui.holder.SearchJobHolder;

import java.util.ArrayList;

/**
 * des:科目搜索结果适配器，名称中的关键字标色
 */
public class SearchJobAdapter extends RecyclerView.Adapter<SearchJobHolder> {
    public Activity activity;
    public OnItemClickListener itemListener;
    public ArrayList<AllTypeBean.DataBean> items;
    /**
     * Starts as an empty string so the field is not null before the first search.
     */
    public String keyword = "";

    public SearchJobAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setSearchResult(ArrayList<AllTypeBean.DataBean> data, String keyword) {
        this.items = data;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SearchJobHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registerexamination, parent, false);
        // The holder takes itemListener as it is at creation, so setItemListener must run before
        // rows are first built.
        return new SearchJobHolder(v, itemListener, null);
    }

    @Override
    public void onBindViewHolder(SearchJobHolder holder, int position) {
        String s = items.get(position).getName();
        // Only the first occurrence is tinted: for the name Nursing exam and keyword exam, begin
        // is 8 and the span covers characters 8 to 12.
        int begin = s.indexOf(keyword);
        SpannableString sStr = new SpannableString(s);
        sStr.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), begin, begin + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvName.setText(sStr);
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
