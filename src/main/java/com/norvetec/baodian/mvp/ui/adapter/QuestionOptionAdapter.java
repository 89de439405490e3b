/*
 * Lists the choices of a question as a vlayout section, one row per OptionItemBean. Each bind
 * styles the option tag and content from resource ids carried by the item, and renders the content
 * as HTML with inline images. The row count follows the list size, so the list given to the
 * constructor must be non-null. Listeners reach holders at creation. setOptionItems swaps the list
 * and rebinds, but only for a non-empty list.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import app.mirinia.HtmlImageGetter;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.jess.arms.integration.AppManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionOptionHolder;

import java.util.List;

public class QuestionOptionAdapter extends DelegateAdapter.Adapter<QuestionOptionHolder> {

    public AnswerPageActivity activity;
    public LayoutHelper layoutHelper;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;
    /**
     * Read by getItemCount and, per position, by onBindViewHolder. Each item carries resource ids
     * for drawables and colours, not resolved values.
     */
    public List<QuestionOptionBean.OptionItemBean> optionItems;


    public RecyclerView.LayoutParams layoutParams;

    public QuestionOptionAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, List<QuestionOptionBean.OptionItemBean> optionItems) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.optionItems = optionItems;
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
        return optionItems.size();
    }

    @NonNull
    @Override
    public QuestionOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_option, parent, false);
        return new QuestionOptionHolder(view, clickListener, touchListener);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionOptionHolder holder, int position) {
        holder.tvNum.setText(optionItems.get(position).getOptionTag());
        // getOptionTagBgId and the colour getters must return resource ids, since ContextCompat
        // resolves them against the activity.
        holder.tvNum.setBackground(ContextCompat.getDrawable(activity, optionItems.get(position).getOptionTagBgId()));
        holder.tvNum.setTextColor(ContextCompat.getColor(activity, optionItems.get(position).getOptionTagTxtColor()));
        // Image sources in the markup are fetched through HtmlImageGetter for tvContent, using the
        // activity that AppManager reports as current.
        holder.tvContent.setText(Html.fromHtml(optionItems.get(position).getOptionContent(), new HtmlImageGetter(holder.tvContent, AppManager.getAppManager().getCurrentActivity()), null));
        holder.tvContent.setTextColor(ContextCompat.getColor(activity, optionItems.get(position).getOptionContentTxtColor()));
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
     * A null or empty list is ignored and the old options stay. For example, passing an empty list
     * after three options leaves three rows.
     */
    public void setOptionItems(List<QuestionOptionBean.OptionItemBean> optionItems) {
        if (optionItems != null && optionItems.size() > 0) {
            this.optionItems = optionItems;
            notifyDataSetChanged();
        }
    }
}
