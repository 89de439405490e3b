/*
 * Shows a grid of entries on the main screen, one per MiriNiaUiBean, using data binding on
 * item_question_fp. Each bind sets the bean as binding variable 4, applies it at once, and
 * installs a click handler that reports the view and its position to clickListener. setNewData
 * swaps the list and redraws. A null list becomes an empty one, so the count falls to zero.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.listeners.OnItemClickListener;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MiriNiaUiBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.holder.RotationChartTwoHolder;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends DelegateAdapter.Adapter<RotationChartTwoHolder> {


    public MainActivity activity;

    public GridLayoutHelper layoutHelper;
    public OnItemClickListener clickListener;
    public List<MiriNiaUiBean> funPoints;

    public QuestionListAdapter(MainActivity activity, GridLayoutHelper layoutHelper,List<MiriNiaUiBean> funPoints) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.funPoints = funPoints;
    }

    // Layout helper used by the delegate adapter for this section
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (funPoints!=null&&funPoints.size()!=0){
            return funPoints.size();
        }else {
            return 0;
        }

    }
    public void setNewData(List<MiriNiaUiBean> data) {
        this.funPoints = data == null ? new ArrayList<MiriNiaUiBean>() : data;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull final RotationChartTwoHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        if (funPoints!=null){
            // binding variable id 4 holds the fun point item
            binding.setVariable(4,funPoints.get(position));
        }

        // Applies the pending binding now, instead of waiting for the scheduled pass, so the row
        // shows the new bean before it is laid out.
        binding.executePendingBindings();
        // The lambda keeps the position from this bind. clickListener must be set before any row
        // is clicked, because it is called without a null check.
        binding.getRoot().setOnClickListener(v->{
            clickListener.onItemClick(v, position);
        });
    }

    @NonNull
    @Override
    public RotationChartTwoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater. RotationChartTwoHolder keeps the binding that
        // onBindViewHolder reads back through getBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_question_fp,parent,false);
        return new RotationChartTwoHolder(viewDataBinding);
    }


    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
