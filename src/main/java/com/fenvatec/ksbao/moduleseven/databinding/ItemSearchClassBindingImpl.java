/*
 * Binds one FinalClassBean.DataBean to the row's only text view: setBean stores the bean and
 * raises dirty bit 0x1, invalidateAll raises 0x2, and executeBindings writes bean.KsbClassName
 * into the TextView whenever either bit is set. Both the root LinearLayout and the TextView come
 * from mapBindings' two-slot array, even though sViewsWithIds lists no ids. setVariable routes
 * BR.bean to setBean and reports false for any other id.
 */
package com.fenvatec.ksbao.moduleseven.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.BR;
import com.fenvatec.ksbao.moduleseven.R;

public class ItemSearchClassBindingImpl extends ItemSearchClassBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSearchClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the text view that executeBindings writes the class name into.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; keeping it apart from 0x1 lets a bean change and a
                // full refresh be tracked separately, and setBean ORs its bit in, so a pending 0x2
                // survives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text changes on the next scheduled rebind, not inside this call, unless
     * executePendingBindings runs it at once.
     */
    public void setBean(@Nullable com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a setBean arriving mid-pass raises a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvatec.ksbao.moduleseven.model.entity.FinalClassBean.DataBean bean = mBean;
        java.lang.String beanKsbClassName = null;
        // Mask 0x3 covers both bits: for example setBean alone leaves 0x1 and invalidateAll alone
        // leaves 0x2, and either one reads the name.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, and that null is what reaches setText.
                if (bean != null) {
                    // read bean.KsbClassName
                    beanKsbClassName = bean.KsbClassName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanKsbClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
