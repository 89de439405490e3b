/*
 * Adapter for an answer card grid: each cell shows a question number colored by its answer state,
 * and the cell at selectedIndex gets the stronger variant of its color pair. Rows come from maps
 * copied at construction. The question bank tag, read once from the QuestionBankBean singleton,
 * picks between two palettes for cells not yet reviewed. setListener must be called before holders
 * are created, because each holder receives the callback only in onCreateViewHolder.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mirinia.ItemClickCallback;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.utils.MyViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Answer_InterFace_Adapter extends RecyclerView.Adapter<MyViewHolder> {

    public Context context;
    public int selectedIndex;//被选中的下标
    public List<Map<String, Object>> items;
    public ItemClickCallback listener;
    /**
     * Palette switch for not-reviewed cells: 1 selects the colorPrimary pair and any other value
     * the other hex pair. It is fixed at construction, so a later change to the bank tag does not
     * show here.
     */
    public int bankTag = 1;

    public Answer_InterFace_Adapter(Context context, List<Map<String, Object>> items, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        bankTag = QuestionBankBean.getInstance().getTag();
        // The rows are copied into a new list, so later adds or removes on the caller's list do
        // not reach this adapter, though the maps themselves are shared; the passed list must not
        // be null.
        this.items = new ArrayList<>();
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iteam_answer_interface, parent, false);
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each map must hold an Integer under "number" and a TiKaPageEnum under "state"; a missing
        // number fails the unboxing and a missing state fails the switch.
        Map<String, Object> item = items.get(position);
        int number = (Integer) item.get("number");
        holder.tvNumber.setText(String.valueOf(number));
        TiKaPageEnum state = (TiKaPageEnum) item.get("state");
        switch (state) {
            case NO_PY://未批阅
                // Selected and unselected cells swap the same two colors. For example, with tag 1
                // the selected cell gets colorPrimary behind light text, and the others get the
                // light background with colorPrimary text.
                if (bankTag == 1) {
                    if (position == selectedIndex) {
                        holder.tvNumber.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.tvNumber.setTextColor(Color.parseColor("#DEF1FF"));
                    } else {
                        holder.tvNumber.setBackgroundColor(Color.parseColor("#DEF1FF"));
                        holder.tvNumber.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    }
                } else {
                    if (position == selectedIndex) {
                        holder.tvNumber.setBackgroundColor(Color.parseColor("#F5BB5C"));
                        holder.tvNumber.setTextColor(Color.parseColor("#FDF1DE"));
                    } else {
                        holder.tvNumber.setBackgroundColor(Color.parseColor("#FDF1DE"));
                        holder.tvNumber.setTextColor(Color.parseColor("#F5BB5C"));
                    }
                }

                break;
            // Unanswered, wrong and right cells use fixed color pairs whatever the bank tag, with
            // white text on the selected cell.
            case NO_ANSWER://未作答
                if (position == selectedIndex) {
                    holder.tvNumber.setBackgroundColor(Color.parseColor("#C4C4C4"));
                    holder.tvNumber.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tvNumber.setBackgroundColor(Color.parseColor("#E8E8E8"));
                    holder.tvNumber.setTextColor(Color.parseColor("#A8A8A8"));
                }

                break;
            case ANSWER_WRONG://答错
                if (position == selectedIndex) {
                    holder.tvNumber.setBackgroundColor(Color.parseColor("#FF7173"));
                    holder.tvNumber.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tvNumber.setBackgroundColor(Color.parseColor("#FFE3E3"));
                    holder.tvNumber.setTextColor(Color.parseColor("#FF7173"));
                }
                break;
            case ANSWER_RIGHT://答对
                if (position == selectedIndex) {
                    holder.tvNumber.setBackgroundColor(Color.parseColor("#00CD9B"));
                    holder.tvNumber.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.tvNumber.setBackgroundColor(Color.parseColor("#CCF5EB"));
                    holder.tvNumber.setTextColor(Color.parseColor("#00CD9B"));
                }
                break;
        }
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }
}
