/*
 * Supplies a vlayout DelegateAdapter section of itemCount identical rows built from
 * item_question_talk_add, placed by the FixLayoutHelper passed in. Every bind applies the stored
 * itemVisibility to the row and picks the rlAdd background from the shared QuestionBankBean tag.
 * Click and touch listeners are handed to each holder when it is created, so they must be set
 * before the section is first laid out. A visibility change takes effect only after refresh() or
 * another notify call rebinds the rows.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionAddTalkHolder;

public class QuestionAddTalkAdapter extends DelegateAdapter.Adapter<QuestionAddTalkHolder> {


    public AnswerPageActivity activity;
    public int itemCount;
    public LayoutHelper layoutHelper;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;
    /**
     * Passed straight to View.setVisibility on every bind. The int default 0 equals View.VISIBLE,
     * so rows show until another value is set.
     */
    public int itemVisibility;

    public RecyclerView.LayoutParams layoutParams;

    public QuestionAddTalkAdapter(AnswerPageActivity activity, FixLayoutHelper layoutHelper, int itemCount) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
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

    @Override
    @NonNull
    public QuestionAddTalkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_add, parent, false);
        // The listener fields are read here, at holder creation only. Setting them later leaves
        // holders that already exist with the old values.
        return new QuestionAddTalkHolder(view, clickListener, touchListener);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAddTalkHolder holder, int position) {
        holder.itemView.setVisibility(itemVisibility);
        // A tag of exactly 1 selects the first drawable. Any other value, including 0, selects the
        // other.
        if (1 == QuestionBankBean.getInstance().getTag()) {

            holder.rlAdd.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
        } else {

            holder.rlAdd.setBackground(activity.getResources().getDrawable(R.drawable.sm_single_sel_textview_style));
        }
    }


    /**
     * 获取当前view是否被消除
     */
    public int getItemVisibility() {
        return itemVisibility;
    }


    /**
     * Rebinds every row. This is needed after setItemVisibility, which only stores the value.
     */
    public void refresh() {
        notifyDataSetChanged();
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

    /**
     * Stores the value only. Rows on screen keep their old visibility until the next bind, for
     * example through refresh().
     */
    public void setItemVisibility(int itemVisibility) {
        this.itemVisibility = itemVisibility;
    }

}
