/*
 * Declares the typed binding for the item_one_simulation layout: two text views, label and value,
 * and one bindable AbaseBean variable whose setter the implementing class supplies. The inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal. bind goes through the data
 * binding runtime, which accepts only a root tagged for this layout.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.R;

public abstract class ItemOneSimulationBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    /**
     * Public so the implementing class can store the bean; getAbaseBean returns it as stored, null
     * until set.
     */
    @Bindable
    public AbaseBean abaseBean;

    public ItemOneSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }

    public abstract void setAbaseBean(@Nullable AbaseBean abaseBean);

    @Nullable
    public AbaseBean getAbaseBean() {
        return abaseBean;
    }

    @NonNull
    public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
        // the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOneSimulationBinding>inflateInternal(inflater, R.layout.item_one_simulation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOneSimulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // wherever it needs it.
        return ViewDataBinding.<ItemOneSimulationBinding>inflateInternal(inflater, R.layout.item_one_simulation, null, false, component);
    }

    public static ItemOneSimulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOneSimulationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds since the mapper builds ItemOneSimulationBindingImpl for this layout; a
        // root tagged for another layout makes it throw IllegalArgumentException.
        return (ItemOneSimulationBinding)bind(component, view, R.layout.item_one_simulation);
    }
}
