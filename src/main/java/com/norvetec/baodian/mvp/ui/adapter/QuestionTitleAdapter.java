/*
 * Renders the question stem for the answer page: itemCount rows, each showing the title that
 * titleBean returns for titleIndex, parsed from HTML. The image getter is given the text view and
 * the current activity from AppManager for any images in that HTML. Listeners are passed to
 * holders only when holders are created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.callback.ViewIndexCallback;
import app.mirinia.HtmlImageGetter;
import ui.listeners.OnItemClickListener;
import com.jess.arms.integration.AppManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTitleHolder;

public class QuestionTitleAdapter extends DelegateAdapter.Adapter<QuestionTitleHolder> {

    public AnswerPageActivity activity;
    public int itemCount;
    public QuestionTitleBean titleBean;
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;//设置布局参数的，即宽高
    public OnItemClickListener listener;
    public ViewIndexCallback itemListener;
    /**
     * Passed to titleBean.getTitle on every bind to choose which title text is shown.
     */
    public int titleIndex;

    public QuestionTitleAdapter(AnswerPageActivity activity,
                                LinearLayoutHelper layoutHelper,
                                int itemCount,
                                QuestionTitleBean titleBean,
                                int titleIndex) {

        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.titleBean = titleBean;
        this.itemCount = itemCount;
        this.titleIndex = titleIndex;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(QuestionTitleHolder holder, int position) {
        // Html.fromHtml asks the HtmlImageGetter for each image in the HTML; the null last
        // argument means no custom tag handler is used.
        holder.titleText.setText(Html.fromHtml(titleBean.getTitle(titleIndex),new HtmlImageGetter(holder.titleText, AppManager.getAppManager().getCurrentActivity()),null));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public QuestionTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_title, parent, false);
        return new QuestionTitleHolder(view, listener, itemListener);
    }

    public void setItemListener(ViewIndexCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Replaces the bean only when it differs by equals and does not notify, so the shown text
     * changes on the next rebind. The current titleBean must be non-null because equals is called
     * on it.
     */
    public void setTitleBean(QuestionTitleBean titleBean) {
        if (!this.titleBean.equals(titleBean)) {
            this.titleBean = titleBean;
        }
    }

}
