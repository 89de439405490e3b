/*
 * Declares the binding for the activity_seizesixty layout, a screen built on a DrawerLayout. It
 * has two lists, two image views, three text views, a button, two linear layouts and the included
 * title, along with one bindable SeizeSixtyUiBean. The constructor stores each view it receives
 * and marks the title as a contained binding. The static inflate and bind overloads resolve
 * through ViewDataBinding using R.layout.activity_seizesixty. The abstract setter is implemented
 * by the binding object those calls return.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SeizeSixtyUiBean;

public abstract class ActivitySeizesixtyBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView leftRecyclerView;
    @NonNull
    public final LinearLayout linearLayoutFirst;
    @NonNull
    public final LinearLayout linearLayoutSecond;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView seizesixtyIvRemember;
    @NonNull
    public final ImageView seizesixtyIvToo;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @Bindable
    public SeizeSixtyUiBean mSeizeSixtyUiBean;
    @NonNull
    public final IncludeTitleBinding includeTitle;
    /**
     * Not annotated like the other views; it holds the same IncludeTitleBinding object as
     * includeTitle, so both names reach one binding.
     */
    public final IncludeTitleBinding toolbar;

    /**
     * The parameter order differs from the field order, with includeTitle passed between
     * seizesixtyIvToo and textView. Several parameters share a type (three TextViews, two ImageViews,
     * two RecyclerViews, two LinearLayouts), so a swapped argument still compiles but binds the
     * wrong view.
     */
    public ActivitySeizesixtyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout constraintLayout, DrawerLayout drawerLayout, RecyclerView leftRecyclerView, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond, RecyclerView recyclerView, ImageView seizesixtyIvRemember, ImageView seizesixtyIvToo, IncludeTitleBinding includeTitle, TextView textView, TextView textView2, TextView textView3) {
        // _localFieldCount is handed to ViewDataBinding and sets how many observable slots this
        // binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.drawerLayout = drawerLayout;
        this.leftRecyclerView = leftRecyclerView;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.recyclerView = recyclerView;
        this.seizesixtyIvRemember = seizesixtyIvRemember;
        this.seizesixtyIvToo = seizesixtyIvToo;
        this.includeTitle = includeTitle;
        this.toolbar = includeTitle;
        // Only includeTitle is registered as contained, and because toolbar is the same object,
        // that registration covers both references.
        setContainedBinding(this.includeTitle);
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public static ActivitySeizesixtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySeizesixtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated root
        // view; with true, the view is also added to root.
        return ViewDataBinding.<ActivitySeizesixtyBinding>inflateInternal(inflater, R.layout.activity_seizesixty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeizesixtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySeizesixtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivitySeizesixtyBinding>inflateInternal(inflater, R.layout.activity_seizesixty, null, false, component);
    }

    public static ActivitySeizesixtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeizesixtyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of an inflated activity_seizesixty layout.
        return (ActivitySeizesixtyBinding)bind(component, view, R.layout.activity_seizesixty);
    }

    @Nullable
    public SeizeSixtyUiBean getSeizeSixtyUiBean() {
        // Returns mSeizeSixtyUiBean as last stored, which is null until a value has been assigned.
        return mSeizeSixtyUiBean;
    }

    public abstract void setSeizeSixtyUiBean(@Nullable SeizeSixtyUiBean seizeSixtyUiBean);
}
