/*
 * Builds the answer panel of the answer page as a vlayout section whose rows all reflect one
 * QuestionAnswerBean. Each bind styles the correct-answer line with spans. It then shows or hides
 * the user-choice, accuracy-rate, status-picture, feedback and video blocks, using flags in the
 * bean and the "from" entry of the shared QuestionBankBean info. Listeners reach holders only at
 * creation. setAnswerBean swaps the bean without notifying, so a rebind is needed to show new
 * data.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionAnswerHolder;

public class QuestionAnswerAdapter extends DelegateAdapter.Adapter<QuestionAnswerHolder> {

    public AnswerPageActivity activity;
    public int itemCount;
    public LayoutHelper layoutHelper;
    public com.norvetec.baodian.entity.QuestionAnswerBean answerBean;
    public OnItemClickListener clickListener;
    public ViewIndexCallback touchListener;


    public RecyclerView.LayoutParams layoutParams;

    public QuestionAnswerAdapter(AnswerPageActivity activity, LinearLayoutHelper layoutHelper, int itemCount, QuestionAnswerBean answerBean) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.answerBean = answerBean;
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
    public QuestionAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_answer, parent, false);
        return new QuestionAnswerHolder(view, clickListener, touchListener);
    }

    @Override
    public void onBindViewHolder(QuestionAnswerHolder holder, int position) {
        holder.ivTag.setBackgroundColor(answerBean.getThemeColor());
        // The prefix is four characters: two label characters, a colon and a space. The span
        // offsets below depend on that length.
        String strAnswer = "答案: " + answerBean.getAnswer();
        SpannableString spannableAnswer = new SpannableString(strAnswer);
        // Indices 0 to 2 cover the two label characters, sized 17 with the dip flag set. For the
        // answer "B" the string is five characters long, and this span covers positions 0 and 1.
        spannableAnswer.setSpan(new AbsoluteSizeSpan(17, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour runs from index 3, the space, to the end, so it covers the answer itself.
        // With the answer "B" that is positions 3 and 4. getAnswerColor must return a colour
        // resource id, because ContextCompat.getColor resolves it.
        spannableAnswer.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, answerBean.getAnswerColor())), 3,
                strAnswer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvRightAnswer.setText(spannableAnswer);
        if (answerBean.getShowUserChoice()) {
            holder.llUserSelect.setVisibility(View.VISIBLE);
            holder.tvUserAnswer.setText(answerBean.getUserChoice());
            holder.tvUserAnswer.setTextColor(ContextCompat.getColor(activity, answerBean.getUserChoiceTxtColor()));
        } else {
            holder.llUserSelect.setVisibility(View.GONE);
        }

        if (answerBean.getShowAccuracyRate()) {
            holder.llAccuracyRate.setVisibility(View.VISIBLE);
            holder.tvAccuracyRate.setText(answerBean.getAccuracyRate());
        } else {
            holder.llAccuracyRate.setVisibility(View.GONE);
        }

        if (answerBean.getShowPicture()) {
            holder.clStatus.setVisibility(View.VISIBLE);
            holder.ivQuestion.setBackground(ContextCompat.getDrawable(activity, answerBean.getSrcId()));
            holder.tvStatus.setTextColor(ContextCompat.getColor(activity, answerBean.getPictureContentColor()));
            holder.tvStatus.setText(answerBean.getPictureContent());
        } else {
            holder.clStatus.setVisibility(View.GONE);
        }

        // Reads the "from" entry of the shared tiku info. The literal-first equals below treats a
        // null value as no match, so the feedback view is then shown.
        String  fromName= (String) QuestionBankBean.getInstance().getTiKuInfo().get("from");
        // Feedback is hidden only when the page was opened from MessageAnswerFeed. Every other
        // source shows it.
        if ("MessageAnswerFeed".equals(fromName)) {
            holder.tvFankui.setVisibility(View.GONE);
        }else {
            holder.tvFankui.setVisibility(View.VISIBLE);
        }

        // The bean's value goes straight to setVisibility, so getVideoVisible must return a View
        // visibility constant.
        holder.rlVideoExplain.setVisibility(View.GONE);
        holder.rlVideoExplain.setVisibility(answerBean.getVideoVisible());
        // The divider is shown by default and hidden only when the video block is VISIBLE. It
        // therefore appears whenever the video block is INVISIBLE or GONE.
        holder.ivLine.setVisibility(View.VISIBLE);
        if (answerBean.getVideoVisible()==View.VISIBLE){
            holder.ivLine.setVisibility(View.GONE);
        }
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
     * since equals is called on it. No redraw happens until the rows are rebound.
     */
    public void setAnswerBean(QuestionAnswerBean answerBean) {
        if (!this.answerBean.equals(answerBean)) {
            this.answerBean = answerBean;
        }
    }
}
