/*
 * Wraps a data-binding row whose root is the item view. getBinding returns the binding for filling
 * in data, and taps go to whichever listener setListener stored last.
 */
package com.norvetec.baodian.mvp.ui.holder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.OnItemClickListener;

/**
 * 数据绑定的行：持有行的 binding，点击整行回调 listener
 */
public class RotationChartTwoHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;
    private OnItemClickListener listener;

    public RotationChartTwoHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition can return NO_POSITION (-1) while an update is pending, and
                // that value is passed on unchanged.
                listener.onItemClick(v, getAdapterPosition());
            }
        });
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
