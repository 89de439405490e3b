/*
 * Supplies a fixed number of partition-line rows to a vlayout DelegateAdapter, placed by the
 * LinearLayoutHelper passed in. Each row is inflated from item_partition_line and wrapped in a
 * HotActivityHolder. The holder receives the click listener and index callback held at the moment
 * it is created, so setListener and setCallback must run before rows are created for those rows to
 * get them. Binding writes nothing to the holder.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ACache;
import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.holder.HotActivityHolder;

public class PartitionLineAdapter extends DelegateAdapter.Adapter<HotActivityHolder> {
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;
    public Activity activity;
    /**
     * Starts at -2, which matches no adapter position, because positions start at 0 and
     * RecyclerView's NO_POSITION is -1.
     */
    public int selectedPosition = -2;
    public RequestOptions requestOptions;
    /**
     * Fixed at construction; no method here changes it.
     */
    public int itemCount = 0;
    public ACache imageLoader;
    public OnItemClickListener itemClickListener;
    public ViewIndexCallback callback;

    public PartitionLineAdapter(Activity activity, LinearLayoutHelper layoutHelper, int itemCount) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutParams = layoutParams;
        imageLoader = ACache.get(activity);
        // Glide options: fit-center scaling, with the launcher icon shown when a load fails.
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        // Full width and a height of 300 pixels, since RecyclerView.LayoutParams sizes are in
        // pixels.
        layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                300
        );
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int index) {
        this.selectedPosition = index;
        // Refreshes every row, because a change of selection can affect both the old and the new
        // row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public HotActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partition_line, parent, false);
        // The holder captures itemClickListener and callback as they are now, so a later
        // setListener or setCallback does not reach holders that already exist.
        return new HotActivityHolder(view, itemClickListener, callback);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(HotActivityHolder holder, int position) {
    }

    public void setListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCallback(ViewIndexCallback callback) {
        this.callback = callback;
    }

}
