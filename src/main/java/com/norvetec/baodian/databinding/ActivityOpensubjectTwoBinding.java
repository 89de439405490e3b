/*
 * Declares the binding for the activity_opensubject_two layout. It exposes the button, list, text
 * view and included title as final view references, and holds three bindable variables: an
 * activity, a list adapter and an OpenSubjectTwoBean. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by that layout id. The object returned is a subclass that implements
 * the abstract setters. The getters only return the last value stored.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;
import com.norvetec.baodian.mvp.ui.adapter.OpenSubjectAdapter;

public abstract class ActivityOpensubjectTwoBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @Bindable
    public OpenSubjectActivity mOpenSubjectActivity;
    @Bindable
    public OpenSubjectAdapter mOpenSubjectAdapter;
    @Bindable
    public AllClassesBean.OpenSubjectTwoBean mOpenSubjectTwoBean;
    @NonNull
    public final IncludeTitleBinding includeTitle;

    public ActivityOpensubjectTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, RecyclerView recyclerView, TextView textView, IncludeTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.includeTitle = includeTitle;
        // Marks includeTitle as contained in this binding, so the title's rebind requests and
        // pending changes are carried out during this binding's own passes.
        setContainedBinding(this.includeTitle);
    }

    @NonNull
    public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app
        // installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view; with true, the inflated view is also added to root.
        return ViewDataBinding.<ActivityOpensubjectTwoBinding>inflateInternal(inflater, R.layout.activity_opensubject_two, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpensubjectTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the layout's root view is inflated without parent layout
        // parameters and is not attached anywhere.
        return ViewDataBinding.<ActivityOpensubjectTwoBinding>inflateInternal(inflater, R.layout.activity_opensubject_two, null, false, component);
    }

    public static ActivityOpensubjectTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpensubjectTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_opensubject_two
        // layout.
        return (ActivityOpensubjectTwoBinding)bind(component, view, R.layout.activity_opensubject_two);
    }

    @Nullable
    public OpenSubjectActivity getOpenSubjectActivity() {
        return mOpenSubjectActivity;
    }

    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind; null clears
     * the variable.
     */
    public abstract void setOpenSubjectActivity(@Nullable OpenSubjectActivity openSubjectActivity);

    @Nullable
    public OpenSubjectAdapter getOpenSubjectAdapter() {
        return mOpenSubjectAdapter;
    }

    /**
     * Replacing the adapter is the only way to change the list's adapter through this binding.
     */
    public abstract void setOpenSubjectAdapter(@Nullable OpenSubjectAdapter openSubjectAdapter);

    @Nullable
    public AllClassesBean.OpenSubjectTwoBean getOpenSubjectTwoBean() {
        return mOpenSubjectTwoBean;
    }

    public abstract void setOpenSubjectTwoBean(@Nullable AllClassesBean.OpenSubjectTwoBean openSubjectTwoBean);
}
