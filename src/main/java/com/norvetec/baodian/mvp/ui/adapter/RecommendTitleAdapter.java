/*
 * Supplies a section of count identical title rows to a vlayout DelegateAdapter, positioned by the
 * layout helper passed in. Each row is inflated from item_hot_activity_two into a
 * HotActivityHolder whose name text is set to the same title. Count and title come only from the
 * constructor, so a count of 0 gives an empty section and a count of 1 gives a single heading.
 * Listeners must be set before rows are created, because holders receive them at creation.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import ui.listeners.OnItemClickListener;
import app.data.ACache;
import app.ui.callback.ViewIndexCallback;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.HotActivityHolder;

public class RecommendTitleAdapter extends DelegateAdapter.Adapter<HotActivityHolder> {
    public Activity activity;
    public OnItemClickListener itemListener;
    public ViewIndexCallback secondaryListener;
    public RequestOptions requestOptions;
    public ACache imageLoader;
    public RecyclerView.LayoutParams layoutParams;
    public LayoutHelper layoutHelper;
    /**
     * Number of rows reported to the DelegateAdapter. With a count of 3, three rows each show the
     * title.
     */
    public int count = 0;
    public String title;
    public int selectedPosition = -2;

    public RecommendTitleAdapter(@NonNull Activity activity, @NonNull LinearLayoutHelper layoutHelper, int count, String title) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.title = title;
        this.layoutParams = layoutParams;
        imageLoader = ACache.get(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public HotActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_activity_two, parent, false);
        // The holder captures the listener references at this point, and later setter calls do not
        // update it.
        HotActivityHolder holder = new HotActivityHolder(v, itemListener, secondaryListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(HotActivityHolder holder, final int position) {
        // position is not used, so every row shows the same text. A null title shows as empty
        // text.
        holder.tvName.setText(title);
    }


    public void setItemListener(@NonNull OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSecondaryListener(@NonNull ViewIndexCallback secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, which DelegateAdapter uses to lay out this
        // section.
        return layoutHelper;
    }
}
