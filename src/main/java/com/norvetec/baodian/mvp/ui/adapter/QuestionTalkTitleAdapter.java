/*
 * Provides the header section above the discussion list: count rows, each showing the same title,
 * a colour bar in the current theme colour, and an arrow that reflects the expanded flag. setTitle
 * stores the new title and rebinds. setExpanded only stores the flag, so the arrow changes only
 * after refresh or another rebind.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import app.ui.callback.ViewIndexCallback;
import ui.listeners.OnItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.holder.QuestionTalkTitleHolder;

public class QuestionTalkTitleAdapter extends DelegateAdapter.Adapter<QuestionTalkTitleHolder> {

    public AnswerPageActivity activity;
    public OnItemClickListener listener;
    public ViewIndexCallback itemListener;
    /**
     * Returned directly as the row count; every row binds the same title, so a value above one
     * repeats the header.
     */
    public int count;//总共的条目数量
    public boolean expanded;//是否展开
    public String title;//标题
    public LayoutHelper layoutHelper;
    public RecyclerView.LayoutParams layoutParams;//设置布局参数的，即宽高


    public QuestionTalkTitleAdapter(AnswerPageActivity activity,
                                    LinearLayoutHelper layoutHelper,
                                    int count,
                                    String title) {
        //传过来的数据
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.title = title;
        this.count = count;
        layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {     //返回有多少个条目
        return count; // 必须添加
    }


    @Override
    public void onBindViewHolder(@NonNull QuestionTalkTitleHolder holder, int position) {
        //对每一个条目中的控件进行数据的绑定
        holder.titleText.setText(title);
        // The theme colour is read from the QuestionBankBean singleton at bind time, so a theme
        // change shows only after the next rebind.
        holder.colorBar.setBackgroundColor(QuestionBankBean.getInstance().getThemeColor());
        // Chooses the arrow drawable from the expanded flag alone; the row position plays no part.
        if (expanded) {
            holder.arrowImage.setImageResource(R.drawable.zhankai_talk);

        } else {
            holder.arrowImage.setImageResource(R.drawable.shouqi_talk);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionTalkTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建布局,用于给RecyclerView提供需要创建的条目
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_talk_title, parent, false);
        return new QuestionTalkTitleHolder(view, listener, itemListener);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItemListener(ViewIndexCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    /**
     * No notify happens here; call refresh afterwards for the arrow to follow.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
