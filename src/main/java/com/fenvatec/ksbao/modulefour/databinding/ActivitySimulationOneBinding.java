/*
 * Declares the typed binding for the activity_simulation_one layout: a recycler, a top icon, a
 * title text and the included title binding, with no bindable variables of its own. The inflate
 * overloads hand this layout id to ViewDataBinding.inflateInternal. bind goes through the data
 * binding runtime, which checks the root view's tag against this layout before building
 * ActivitySimulationOneBindingImpl.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.fenvatec.ksbao.modulefour.R;

public abstract class ActivitySimulationOneBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    public ActivitySimulationOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ImageView topIcon, TextView titleText
        , IncludeTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topIcon = topIcon;
        this.titleText = titleText;
        this.includeTitle = includeTitle;
        // Registering the included binding as a child lets it report and run pending changes
        // together with this one.
        setContainedBinding(this.includeTitle);
    }

    @NonNull
    public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimulationOneBinding>inflateInternal(inflater, R.layout.activity_simulation_one, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimulationOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout unattached, leaving the caller
        // to add the root.
        return ViewDataBinding.<ActivitySimulationOneBinding>inflateInternal(inflater, R.layout.activity_simulation_one, null, false, component);
    }

    public static ActivitySimulationOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimulationOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning the implementing class for this layout; a
        // mismatched tag throws IllegalArgumentException there.
        return (ActivitySimulationOneBinding)bind(component, view, R.layout.activity_simulation_one);
    }
}
