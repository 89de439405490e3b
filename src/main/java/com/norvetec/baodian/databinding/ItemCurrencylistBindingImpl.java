/*
 * Keeps one row's title in step with its AbaseBean. setBean stores the bean, raises bit 0 and
 * schedules a rebind. executeBindings later takes the pending bits under the lock and copies the
 * bean's name into the TextView. invalidateAll replaces the bits with bit 1, so a full refresh
 * also passes the 0x3 test.
 */
package com.norvetec.baodian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.BR;

/**
 * Binds bean.name, the material's or video's name, to the title (binding_1); item_currencylist_two and item_video_info_list
 * have the same row.
 */
public class ItemCurrencylistBindingImpl extends ItemCurrencylistBinding {
    @NonNull
    public final TextView mboundView1;

    public ItemCurrencylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    public ItemCurrencylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because the refresh bit alone already forces every
            // update in executeBindings.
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
        // The flags are copied and zeroed under the same lock that setBean uses. A bean set while
        // the view is being updated therefore leaves a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbaseBean bean = mBean;
        // Example: after setBean(b) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
        // becomes b.getName(); a null bean passes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.getName());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
