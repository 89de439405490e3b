/*
 * Binds a data-binding row layout that shows question-time settings in the main activity. count
 * rows are all bound to the same QuestionTimeUiBean. Three clickable views in each row forward
 * their clicks, with the row position, to the shared OnItemClickListener. setTimeBean swaps the
 * bean and rebinds the section.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import ui.listeners.OnItemClickListener;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionTimeUiBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.holder.RotationChartTwoHolder;

public class QuestionTimeAdapter extends DelegateAdapter.Adapter<RotationChartTwoHolder> {

    public int count;
    public MainActivity activity;
    public OnItemClickListener listener;
    public LinearLayoutHelper layoutHelper;
    public QuestionTimeUiBean timeBean;

    public QuestionTimeAdapter(MainActivity activity,
                               LinearLayoutHelper layoutHelper,
                               int count,
                               QuestionTimeUiBean timeBean) {
        this.activity = activity;
        this.count = count;
        this.layoutHelper = layoutHelper;
        this.timeBean = timeBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RotationChartTwoHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        // When no bean is set, the variable is not written, so a recycled binding keeps whatever
        // value it held before.
        if (timeBean!=null) {
            binding.setVariable(4, timeBean);
        }
        holder.setListener(listener);
        // Applies the pending binding at once, so the views already show the bean's values when
        // the row is laid out.
        binding.executePendingBindings();
        View viewSkip = binding.getRoot().findViewById(R.id.qstion_rl_recharge);
        // All three views report through one listener with the clicked view, so the receiver tells
        // them apart by view. The listener field is read when the click happens, so it has to be
        // set by then.
        viewSkip.setOnClickListener(v -> listener.onItemClick(v, position));
        View viewSetting = binding.getRoot().findViewById(R.id.qstion_btn_set);
        viewSetting.setOnClickListener(v -> listener.onItemClick(v, position));
        View viewTime = binding.getRoot().findViewById(R.id.qstion_btn_settime);
        viewTime.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    @NonNull
    @Override
    public RotationChartTwoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater rather than the parent's context, attaching to the
        // parent only for layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_question_time, parent, false);
        return new RotationChartTwoHolder(binding);
    }

    public void setTimeBean(QuestionTimeUiBean timeBean) {
        // A null bean is replaced with an empty one, so after this call the binding always
        // receives a non-null bean.
        if (timeBean == null) {
            timeBean = new QuestionTimeUiBean();
        }
        this.timeBean = timeBean;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
