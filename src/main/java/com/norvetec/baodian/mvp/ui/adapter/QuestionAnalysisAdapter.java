/*
 * Renders a vlayout section of itemCount analysis rows, each showing the same
 * QuestionAnalysisBean: a tag strip in the bean's theme colour and the analysis text parsed as
 * HTML. Inline images in that HTML are loaded through HtmlImageGetter against the activity that
 * AppManager reports as current. Click and touch listeners go to holders at creation.
 * setAnalysisBean swaps the data without notifying, so a caller must trigger a rebind to show it.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import app.mirinia.HtmlImageGetter;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.jess.arms.integration.AppManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionAnalysisHolder;

public class QuestionAnalysisAdapter extends DelegateAdapter.Adapter<QuestionAnalysisHolder> {
    public AnswerPageActivity activity;
    public int itemCount;
    public LayoutHelper layoutHelper;
    public QuestionAnalysisBean analysisBean;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;


    public RecyclerView.LayoutParams layoutParams;

    public QuestionAnalysisAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount, QuestionAnalysisBean analysisBean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.analysisBean = analysisBean;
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
    public QuestionAnalysisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_analysis, parent, false);
        return new QuestionAnalysisHolder(view, clickListener,touchListener);
    }

    @Override
    public void onBindViewHolder(QuestionAnalysisHolder holder, int position) {
        holder.ivTag.setBackgroundColor( analysisBean.getThemeColor());
        // Html.fromHtml turns the markup into styled text, and the image getter fetches any image
        // sources for tvTitle. With a null tag handler, unknown tags are skipped.
        holder.tvTitle.setText(Html.fromHtml(analysisBean.getAnalysis(), new HtmlImageGetter(holder.tvTitle, AppManager.getAppManager().getCurrentActivity()), null));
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
     * since equals is called on it. No notify is sent, so rows keep the old text until they are
     * rebound.
     */
    public void setAnalysisBean(QuestionAnalysisBean analysisBean) {
        if (!this.analysisBean.equals(analysisBean)) {
            this.analysisBean = analysisBean;
        }
    }
}
