/*
 * Fills a paper row's three text views, and the visibility of the third, from one AbaseBean,
 * driven by a two-bit dirty mask. setBean raises bit 0, invalidateAll sets bit 1, and
 * executeBindings updates the views when either bit is pending. The constructor takes the four
 * views found by mapBindings (the root plus three tagged children), clears their binding tags and
 * schedules the first pass.
 */
package com.norvetec.baodian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.BR;

/**
 * Binds bean.name, the paper's name, to the title (binding_1), bean.tag, its 已做/未做 state, to the right button (binding_2)
 * and bean.label to the review-video button (binding_3), shown while isVip (a taken or first paper in video mode).
 */
public class ItemOnesimulationBindingImpl extends ItemOnesimulationBinding {
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemOnesimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and indexes 1 to 3 are the title, state and
        // review-video views, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    public ItemOnesimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.bean == variableId) {
            setBean((AbaseBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable AbaseBean bean) {
        // The field is written before the lock is taken, so executeBindings reads whichever bean
        // was set last when it runs.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbaseBean bean = mBean;
        // One test covers all four updates, so any bean change rewrites every view. With a null
        // bean the texts get null and the third view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getTag());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getLabel());
            // GONE takes the review-video view out of layout, so the row closes the gap when isVip
            // is false. Example: a bean with isVip true shows the view with bean.getLabel() as its
            // text.
            this.mboundView3.setVisibility(bean != null && bean.isVip() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
