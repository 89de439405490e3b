/*
 * Mirrors a row's QuestionTimeUiBean into a TextView and an ImageView while watching the item's
 * time and resId observables. Four bits drive it: bits 0 and 1 belong to the two observed slots
 * and are raised by onFieldChange, bit 2 is raised by setItem, and bit 3 by invalidateAll.
 * executeBindings tests the text against 0xd and the image against 0xe, so a change to one
 * observable leaves the other view alone. It re-registers each slot on the current item's
 * observable before reading it.
 */
package com.norvetec.baodian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.entity.QuestionTimeUiBean;

/**
 * Binds item.time to the text (binding_2) and item.resId to the image (binding_1).
 */
public class ItemQuestionTimeBindingImpl extends ItemQuestionTimeBinding {
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemQuestionTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    public ItemQuestionTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0 item.time, slot 1 item.resId
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone passes both 0xd and 0xe, so a full refresh redraws both views.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((QuestionTimeUiBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable QuestionTimeUiBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: item.resId.set with a new value r reports slot 1 with BR._all, so the bits
        // become 0x2. Then 0x2 & 0xe passes and 0x2 & 0xd does not, so only the image is set to r.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionTimeUiBean item = mItem;
        // time and resId are read as fields, so a null item makes both observables null and
        // unregisters their slots below.
        ObservableField<String> text = item == null ? null : item.time;
        ObservableInt image = item == null ? null : item.resId;
        // 0xd: the text, the item or a full refresh; 0xe: the image, the item or a full refresh
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text == null ? null : text.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Replacing the item through setItem moves this listener from the old item's resId to
            // the new one; a null image gives resource id 0.
            updateRegistration(1, image);
            int resId = image == null ? 0 : image.get();
            this.mboundView1.setImageResource(resId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.time
        flag 1 (0x2L): item.resId
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
