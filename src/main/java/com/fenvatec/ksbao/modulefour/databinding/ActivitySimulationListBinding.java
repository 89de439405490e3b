/*
 * Declares the typed binding for the activity_simulation_list layout: the views it holds, the
 * included title binding, and one bindable CbaseBean variable whose setter is left to the
 * implementing class. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. bind goes through the data binding runtime, which checks the root view's tag before
 * building the binding, so a view from another layout fails there.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.BindTitleBinding;
import com.fenvatec.ksbao.baselib.entity.CbaseBean;
import com.fenvatec.ksbao.modulefour.R;

public abstract class ActivitySimulationListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BindTitleBinding bindTitle;
    /**
     * toolbar is set to the same object as bindTitle, so both names reach one included title
     * binding.
     */
    public final BindTitleBinding toolbar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout showLayout;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView contentText;
    /**
     * These two hold whatever views the caller passes; the implementing class passes the same
     * views it passes as contentText and tagText.
     */
    public final TextView videoInfoListTvElection;
    public final TextView videoInfoListTvDelete;

    @Bindable
    public CbaseBean cbaseBean;

    public ActivitySimulationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, BindTitleBinding bindTitle, ImageView icon
        , LinearLayout showLayout, TextView tagText, TextView contentText
        , TextView videoInfoListTvElection, TextView videoInfoListTvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.bindTitle = bindTitle;
        this.toolbar = bindTitle;
        // Registering the included binding as a child lets it report and run its pending changes
        // together with this binding.
        setContainedBinding(this.bindTitle);
        this.icon = icon;
        this.showLayout = showLayout;
        this.tagText = tagText;
        this.contentText = contentText;
        this.videoInfoListTvElection = videoInfoListTvElection;
        this.videoInfoListTvDelete = videoInfoListTvDelete;
    }

    /**
     * Implementations store the bean in cbaseBean and schedule a rebind; getCbaseBean only returns
     * the stored field, null until set.
     */
    public abstract void setCbaseBean(@Nullable CbaseBean cbaseBean);

    @Nullable
    public CbaseBean getCbaseBean() {
        return cbaseBean;
    }

    @NonNull
    public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated ones that take it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySimulationListBinding>inflateInternal(inflater, R.layout.activity_simulation_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySimulationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, leaving the caller
        // to attach the root.
        return ViewDataBinding.<ActivitySimulationListBinding>inflateInternal(inflater, R.layout.activity_simulation_list, null, false, component);
    }

    public static ActivitySimulationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimulationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds ActivitySimulationListBindingImpl for this
        // layout; a view whose tag is not this layout's makes that mapper throw
        // IllegalArgumentException.
        return (ActivitySimulationListBinding)bind(component, view, R.layout.activity_simulation_list);
    }
}
