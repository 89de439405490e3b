/*
 * Concrete binding for the help-centre screen. An eight-entry id table places its views at slots
 * 1–8 with the root LinearLayout at slot 0, and the constructor casts each slot into the parent's
 * field order. setCenterBean stores the bean and sets flag 0x1, and invalidateAll sets the 0x2 all
 * bit. executeBindings takes and clears the flags under the same lock. No observable local fields
 * exist, so only setCenterBean and invalidateAll mark the binding dirty.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.R;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.search_ask, 3);
        sViewsWithIds.put(R.id.service_list, 4);
        sViewsWithIds.put(R.id.ask_question, 5);
        sViewsWithIds.put(R.id.feed_back, 6);
        sViewsWithIds.put(R.id.report, 7);
        // phone is last in the id table, at slot 8, even though it is fourth in the parent's
        // argument list.
        sViewsWithIds.put(R.id.phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent signature, so slots are read as 5, 1, 6, 8, 7, 3, 2, 4.
        // Swapping two of them would fail at the cast or give a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the word to just the all bit.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.centerBean == variableId) {
            setCenterBean((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the rebind reads the new value.
     */
    public void setCenterBean(@Nullable java.lang.Object CenterBean) {
        this.mCenterBean = CenterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.centerBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together, so hasPendingBindings turns false only once
            // this pass has claimed them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerBean
        flag 1 (0x2L): null
    flag mapping end*/
}
