/*
 * Provides the vlayout section that holds the answer input box, filled from a QuestionImportBean.
 * The TextWatcher given at construction is passed to every holder at creation. Bind writes the
 * stored user answer into etAnswer or empties it. setImportBean tolerates a null current bean but
 * does not notify, so the text changes only on a later rebind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionImportHolder;

public class QuestionImportAdapter extends DelegateAdapter.Adapter<QuestionImportHolder> {
    public AnswerPageActivity activity;
    public int itemCount;
    public LayoutHelper layoutHelper;
    public QuestionImportBean importBean;
    /**
     * Fixed at construction, with no setter, so every holder created gets this same watcher.
     */
    public TextWatcher textWatcher;

    public RecyclerView.LayoutParams layoutParams;

    public QuestionImportAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount, QuestionImportBean importBean, TextWatcher textWatcher) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.importBean = importBean;
        this.itemCount = itemCount;
        this.textWatcher = textWatcher;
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
    public QuestionImportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_import, parent, false);
        return new QuestionImportHolder(view, textWatcher);
    }

    @Override
    public void onBindViewHolder(QuestionImportHolder holder, int position) {
        // Text is set only for a non-null bean with a non-empty answer. Otherwise etAnswer is
        // cleared, so no text is left from a recycled holder.
        if (importBean != null && !StringUtils.isEmpty(importBean.getUserAnswer())) {
            holder.etAnswer.setText(importBean.getUserAnswer());
        } else {
            holder.etAnswer.setText("");
        }
    }

    /**
     * A null current bean is replaced by whatever is passed, including another null. A non-null
     * bean is replaced only when equals reports a difference.
     */
    public void setImportBean(QuestionImportBean importBean) {
        if (this.importBean == null || !this.importBean.equals(importBean)) {
            this.importBean = importBean;
        }
    }
}
