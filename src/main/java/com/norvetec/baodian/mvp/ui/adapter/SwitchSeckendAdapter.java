/*
 * Single-choice list of RadioButtons, one per sub-category item, whose checked state lives in
 * checkedStates by position rather than in the views. onBindViewHolder attaches a
 * SwitchItemClickListener and a SwitchCheckedListener for that position, then sets the checked
 * state while suppressCheckCallback is true, so changes made by binding can be told apart from
 * user taps. While selectedPosition is still -1, binding position 0 marks it checked by default.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.mvp.ui.adapter.SwitchCheckedListener;
import app.chapter.adapter.SwitchItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.TypeJobBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchSeckendAdapter extends RecyclerView.Adapter<SwitchSeckendAdapter.ViewHolder> {
    public List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> items;
    public Context context;
    public Map<Integer, Boolean> checkedStates = new HashMap<>();;

    public SwitchSeckendAdapter(Context context, List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> secItems) {
        this.context = context;
        this.items= secItems;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; unlike the other adapters here, there is no null check.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.noseckendText);
        }


    }


    /**
     * -1 means no choice has been recorded, which turns on the default check of position 0.
     */
    public int selectedPosition = -1;// 记录选中的RadioButton位置

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.noseckend, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    public OnItemClickListener listener;



    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // 绑定数据到视图



        viewHolder.radioButton.setText(items.get(position).getKsbClassName()); // 设置文本

        // 设置默认选择的 RadioButton
        if(selectedPosition == -1 && position==0){
            // Only the presence of a key is tested below, so the stored Boolean value is never
            // read.
            checkedStates.put(0,true);

        }
        // Listeners are replaced on every bind so that a recycled holder reports its current
        // position.
        viewHolder.radioButton.setOnClickListener(new SwitchItemClickListener(this,position));

        viewHolder.radioButton.setOnCheckedChangeListener(new SwitchCheckedListener(this,position,viewHolder));
        // Set around setChecked so the checked listener just attached can skip the change that
        // binding makes; it is cleared afterward so that later user taps are handled.
        suppressCheckCallback = true;

        // Unchecking explicitly is needed because a recycled RadioButton would otherwise keep the
        // check from the row it showed before.
        if(checkedStates != null&&checkedStates.containsKey(position)) {
            viewHolder.radioButton.setChecked(true);
        }
        else {
            viewHolder.radioButton.setChecked(false);
        }
        suppressCheckCallback = false;

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }




    public boolean suppressCheckCallback;








}
