/*
 * Supplies a sticky vlayout section, placed by the StickyLayoutHelper given, whose rows are
 * buttons labelled from one QuestionCheckBean. Holders receive the click and touch listeners when
 * they are created, so those must be set before the section is first shown. setCheckBean rebinds
 * at once when the bean changes. The bean setters in the neighbouring adapters do not notify.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionCheckBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionCheckHolder;

public class QuestionCheckAdapter extends DelegateAdapter.Adapter<QuestionCheckHolder> {
    public AnswerPageActivity activity;
    public int itemCount;
    /**
     * Typed as StickyLayoutHelper rather than LayoutHelper. onCreateLayoutHelper returns it
     * unchanged.
     */
    public StickyLayoutHelper layoutHelper;
    public QuestionCheckBean checkBean;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;



    public RecyclerView.LayoutParams layoutParams;

    public QuestionCheckAdapter(AnswerPageActivity activity, StickyLayoutHelper layoutHelper, int itemCount, QuestionCheckBean checkBean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.checkBean = checkBean;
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
    public QuestionCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_check, parent, false);
        return new QuestionCheckHolder(view, clickListener, touchListener);
    }

    @Override
    public void onBindViewHolder(QuestionCheckHolder holder, int position) {
        // Every row shows the same name, and position is not read.
        holder.btnCheck.setText(checkBean.getName());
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
     * Compares with equals, and only on a difference stores the bean and calls
     * notifyDataSetChanged. An equal bean causes no redraw. The current bean must be non-null,
     * since equals is called on it.
     */
    public void setCheckBean(QuestionCheckBean checkBean) {
        if (!this.checkBean.equals(checkBean)) {
            this.checkBean = checkBean;
            notifyDataSetChanged();
        }
    }
}
