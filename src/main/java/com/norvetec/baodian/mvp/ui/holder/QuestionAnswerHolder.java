/*
 * Binds the answer-result block of a question. It has views for the correct answer, the user's
 * answer, the accuracy rate, a status, a feedback link, a question image, a line and a
 * video-explanation area. Taps on the feedback text, on the video area and on the row all go to
 * the same optional click callback with the layout position; the callback tells them apart by the
 * view it receives. Long presses on the row go to a second optional callback.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;
import app.ui.callback.ViewIndexCallback;

import com.norvetec.baodian.R;

public class QuestionAnswerHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public ImageView ivTag;
    public ImageView ivTop;
    public TextView tvRightAnswer;
    public LinearLayout llUserSelect;
    public TextView tvUserAnswer;
    public LinearLayout llAccuracyRate;
    public TextView tvAccuracyRate;
    public ConstraintLayout clStatus;
    public TextView tvStatus;
    public TextView tvFankui;
    public ImageView ivQuestion;
    public ImageView ivLine;
    public RelativeLayout rlVideoExplain;

    public OnItemClickListener listener;
    public ViewIndexCallback longListener;


    /**
     * Either callback may be null; that event is then ignored. The feedback text and video area
     * must exist in the layout, or the listener setup below throws.
     */
    public QuestionAnswerHolder(View itemView, OnItemClickListener listener, ViewIndexCallback longListener) {
        super(itemView);

        this.ivTag = itemView.findViewById(R.id.questionanswer_lv_tag);
        this.ivTop = itemView.findViewById(R.id.questionanswer_ll_top);
        this.tvRightAnswer = itemView.findViewById(R.id.item_question_tv_rightanswer);
        this.llUserSelect = itemView.findViewById(R.id.questionanswer_ll_userselect);
        this.tvUserAnswer = itemView.findViewById(R.id.item_question_tv_useranswer);
        this.llAccuracyRate = itemView.findViewById(R.id.questionanswer_ll_accuracyrate);
        this.tvAccuracyRate = itemView.findViewById(R.id.item_question_tv_accuracyrate);
        this.clStatus = itemView.findViewById(R.id.questionanswer_cl_status);
        this.tvStatus = itemView.findViewById(R.id.item_question_tv_status);
        this.tvFankui = itemView.findViewById(R.id.fankui_tv);
        this.ivQuestion = itemView.findViewById(R.id.item_question_iv);
        this.rlVideoExplain = itemView.findViewById(R.id.videoExplain_ly);
        this.ivLine = itemView.findViewById(R.id.di_line);

        this.listener = listener;
        this.longListener = longListener;

        // The two child views are clickable, so their taps are handled by them and never reach the
        // row listener; a tap on the feedback text reports tvFankui, not itemView.
        tvFankui.setOnClickListener(this);
        rlVideoExplain.setOnClickListener(this);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

    }

    @Override
    public void onClick(View view) {

        if (listener != null) {
            // The same callback serves three views, so an implementation usually branches on
            // view.getId().
            listener.onItemClick(view, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (longListener != null) {
            longListener.onViewPosition(view, getLayoutPosition());
        }
        // Consumes the long press even with no callback, so no click follows it.
        return true;
    }
}
