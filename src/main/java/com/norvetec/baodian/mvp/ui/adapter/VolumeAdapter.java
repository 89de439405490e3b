/*
 * Lists question types for building a test paper, each row showing the type name, its total count
 * and an input for how many to draw. Typed text is written straight back into the bean's userNum,
 * so getData returns the list holding the user's choices. Each bind swaps the row's text watcher
 * so edits reach the bean currently shown.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VolumeBean;

import java.util.List;

/**
 * 套卷:每种题型一行,填写要抽取的题数(写入 userNum),旁边显示该题型的总题数。
 */
public class VolumeAdapter extends RecyclerView.Adapter<VolumeAdapter.MyHolder> {
    public Context context;
    public List<VolumeBean.DataBean> data;

    public VolumeAdapter(Context context, List<VolumeBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<VolumeBean.DataBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_volue_iteam, null, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        VolumeBean.DataBean bean = data.get(position);
        holder.typeText.setText(bean.getStyleName());
        // With a testCount of 30 the label shows a total of 30 questions after the input.
        holder.countText.setText("题(共" + bean.getTestCount() + "题)");
        if (holder.watcher != null) {
            // Removed before setText, otherwise the old watcher would copy the new row's value
            // into the bean that last used this recycled view.
            holder.numInput.removeTextChangedListener(holder.watcher);
        }
        holder.numInput.setText(bean.getUserNum());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so typing 5 with spaces around it stores 5.
                bean.setUserNum(s.toString().trim());
            }
        };
        holder.numInput.addTextChangedListener(holder.watcher);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public EditText numInput;
        public TextView countText;
        /**
         * The watcher currently attached to numInput, kept so the next bind can detach it.
         */
        public TextWatcher watcher;

        public MyHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.anserType);
            numInput = itemView.findViewById(R.id.answerNum);
            countText = itemView.findViewById(R.id.pointesetText);
        }
    }
}
