/*
 * Renders a vlayout section of itemCount note rows. Each row shows one QuestionNoteBean's note
 * text beside a tag strip in its theme colour. The note is set as plain text; the analysis section
 * parses HTML instead. Listeners are passed to holders when they are created, so they must be set
 * before first layout. setNoteBean changes the bean without notifying, so new text shows only
 * after a rebind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionNoteHolder;

public class QuestionNoteAdapter extends DelegateAdapter.Adapter<QuestionNoteHolder> {
    public AnswerPageActivity activity;
    public int itemCount;
    public LayoutHelper layoutHelper;
    public QuestionNoteBean noteBean;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;

    public RecyclerView.LayoutParams layoutParams;

    public QuestionNoteAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount,QuestionNoteBean noteBean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.noteBean = noteBean;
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
    public QuestionNoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_note, parent, false);
        return new QuestionNoteHolder(view, clickListener, touchListener);
    }

    @Override
    public void onBindViewHolder(QuestionNoteHolder holder, int position) {
        // Every row reads the same bean, and position is ignored.
        holder.ivTag.setBackgroundColor( noteBean.getThemeColor());
        holder.tvTitle.setText( noteBean.getNote());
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
     * Replaces the bean only when equals reports a difference. The current bean must be non-null,
     * since equals is called on it. No notify is sent.
     */
    public void setNoteBean(QuestionNoteBean noteBean) {
        if (!this.noteBean.equals(noteBean)) {
            this.noteBean = noteBean;
        }
    }
}
