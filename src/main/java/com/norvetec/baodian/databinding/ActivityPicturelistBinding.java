/*
 * Declares the binding for the activity_picturelist layout. It holds the image view, the
 * ZoomRecyclerView list and the included title binding, plus one bindable PictureListUiBean. The
 * inflate and bind overloads all end in ViewDataBinding calls keyed by
 * R.layout.activity_picturelist. The abstract setter is implemented by the returned binding, which
 * updates the views on its next pass.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PictureListUiBean;
import com.norvetec.baodian.mvp.ui.views.ZoomRecyclerView;

public abstract class ActivityPicturelistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ZoomRecyclerView recyclerView;
    @Bindable
    public PictureListUiBean mPictureListUiBean;
    @NonNull
    public final IncludeTitleBinding includeTitle;

    public ActivityPicturelistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ZoomRecyclerView recyclerView, IncludeTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.includeTitle = includeTitle;
        // Makes the title binding contained in this one, so its changes run during this binding's
        // passes.
        setContainedBinding(this.includeTitle);
    }

    @NonNull
    public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated root
        // view.
        return ViewDataBinding.<ActivityPicturelistBinding>inflateInternal(inflater, R.layout.activity_picturelist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPicturelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityPicturelistBinding>inflateInternal(inflater, R.layout.activity_picturelist, null, false, component);
    }

    public static ActivityPicturelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPicturelistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of an inflated activity_picturelist layout.
        return (ActivityPicturelistBinding)bind(component, view, R.layout.activity_picturelist);
    }

    @Nullable
    public PictureListUiBean getPictureListUiBean() {
        // Returns the last value stored through the setter, or null before any call.
        return mPictureListUiBean;
    }

    public abstract void setPictureListUiBean(@Nullable PictureListUiBean pictureListUiBean);
}
