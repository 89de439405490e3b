/*
 * Adds a footer section to the answer page by reusing the talk title layout and holder. Each bind
 * writes footerText in grey, centred, on a transparent background. It also hides both side images
 * and applies the stored itemVisibility. setFooterText redraws at once, while setItemVisibility
 * only stores the value, so a visibility change shows on the next rebind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTalkTitleHolder;

public class QuestionTalkFooterAdapter extends DelegateAdapter.Adapter<QuestionTalkTitleHolder> {

    public AnswerPageActivity activity;
    public String footerText;
    public int itemCount;
    public LayoutHelper layoutHelper;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;
    /**
     * Applied with setVisibility on every bind. The default 0 equals View.VISIBLE.
     */
    public int itemVisibility;
    public RecyclerView.LayoutParams layoutParams;


    public QuestionTalkFooterAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount, String footerText) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.footerText = footerText;
        this.itemCount = itemCount;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }


    // Layout helper used by the delegate adapter for this section
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public QuestionTalkTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_title, parent, false);
        // Listener fields are read only here, so they must be set before holders are created.
        return new QuestionTalkTitleHolder(view, clickListener, touchListener);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionTalkTitleHolder holder, int position) {
        holder.tvTitle.setText(footerText);
        holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.ysf_grey_b3b3b3));//设置为灰色
        // Colour 0 is fully transparent in ARGB, which clears any background the title layout
        // sets.
        holder.itemView.setBackgroundColor(0);
        holder.tvTitle.setGravity(Gravity.CENTER);
        holder.itemView.setVisibility(itemVisibility);
        // Hiding the side images on every bind keeps recycled holders from showing them.
        holder.ivLeft.setVisibility(View.GONE);
        holder.ivRight.setVisibility(View.GONE);
    }


    /**
     * 获取当前view是否被消除
     */
    public int getItemVisibility() {
        return itemVisibility;
    }

    /**
     * 点击事件回调
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTouchListener(ViewIndexCallback touchListener) {
        this.touchListener = touchListener;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
        notifyDataSetChanged();
    }

    /**
     * No notify is sent here. Another notify through the adapter, such as setFooterText, applies
     * it.
     */
    public void setItemVisibility(int itemVisibility) {
        this.itemVisibility = itemVisibility;
    }
}
