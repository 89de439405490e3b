/*
 * Adapter for the contact-service list: each row shows a bean's name, its image resource and its
 * tag text. Rows are set in the constructor or replaced through setData. The two listeners are
 * handed to each ContactServiceHolder when it is created, so they must be set before the list
 * first builds its rows.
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
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.holder.ContactServiceHolder;

import java.util.ArrayList;

/**
 * 联系客服适配器
 */
public class ContactServiceAdapter extends RecyclerView.Adapter<ContactServiceHolder> {

    public final String logTag = ContactServiceAdapter.class.getName();

    public ArrayList<AbaseBean> items;
    public ACache imageLoader;
    public RequestOptions requestOptions;
    public ContactServiceActivity activity;
    /**
     * Starts at -2; setSelectedPosition stores a new value and rebinds every row.
     */
    public int selectedPosition = -2;

    public OnItemClickListener itemListener;
    public ViewIndexCallback clickListener;


    /**
     * Leaves items null, so the list shows no rows until setData is called.
     */
    public ContactServiceAdapter(ContactServiceActivity activity) {
        this.activity = activity;
        imageLoader = ACache.get(activity);
        // Glide options: fit-center scaling, with the launcher icon shown if a load fails.
        requestOptions = (new RequestOptions()).fitCenter().error(R.mipmap.ic_launcher);

    }

    public ContactServiceAdapter(ContactServiceActivity activity, ArrayList<AbaseBean> items) {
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
    public void setData(ArrayList<AbaseBean> newDatas) {
        // A null or empty list is ignored apart from a log line, so the previous rows stay on
        // screen. A non-empty list is kept by reference, not copied.
        if (newDatas != null && newDatas.size() > 0) {
            this.items = newDatas == null ? new ArrayList<AbaseBean>() : newDatas;
            notifyDataSetChanged();

        } else {
            Log.e("datas", "数据为空");
        }
    }

    @Override
    public ContactServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contactservice, parent, false);
        return new ContactServiceHolder(view, itemListener, clickListener);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();//提示adapter，数据发生变化
    }

    @Override
    public void onBindViewHolder(ContactServiceHolder holder, final int position) {
        // One bean supplies all three fields: getTag is shown as the content text, and
        // getResourceId must be a drawable resource id.
        holder.tvName.setText(items.get(position).getName());
        holder.ivPic.setImageResource(items.get(position).getResourceId());
        holder.tvContent.setText(items.get(position).getTag());
    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public void setClickListener(ViewIndexCallback listener) {
        this.clickListener = listener;
    }


}
