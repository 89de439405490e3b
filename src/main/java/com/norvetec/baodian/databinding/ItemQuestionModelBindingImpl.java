/*
 * Draws one mode row from an AbaseBean whose fields carry view values rather than plain data:
 * resource ids for the two images, a colour for the text and a flag for the tick. setBean raises
 * bit 0 and invalidateAll sets bit 1. executeBindings applies its updates only when one of those
 * bits is pending and a bean is present.
 */
package com.norvetec.baodian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.BR;

/**
 * Binds a mode row as createModelItem fills its bean: resourceId to the icon (binding_1), name in the
 * currentNum colour to the text (binding_2), courseType to the tick (binding_3), shown while isVip (the chosen mode).
 */
public class ItemQuestionModelBindingImpl extends ItemQuestionModelBinding {
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public ItemQuestionModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    public ItemQuestionModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because bit 1 alone passes the 0x3 test in
            // executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbaseBean bean = mBean;
        // A null bean skips every update, so the views keep what the previous bean or the layout
        // gave them instead of being cleared.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            this.mboundView1.setImageResource(bean.getResourceId());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean.getName());
            // currentNum goes straight to setTextColor, so it must hold a colour value such as a
            // resolved ARGB int, not a colour resource id.
            this.mboundView2.setTextColor(bean.getCurrentNum());
            // courseType must likewise be a drawable resource id.
            this.mboundView3.setImageResource(bean.getCourseType());
            // INVISIBLE keeps the tick's space, so rows with and without the tick keep the same
            // layout. Example: isVip true shows the tick.
            this.mboundView3.setVisibility(bean.isVip() ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
