/*
 * Binds the shipping address form: the views are located once, and the bean is tracked with dirty
 * bits even though no view reads it. The static table gives each of nine view ids a slot from 1 to
 * 9 in the array that mapBindings fills, and the root LinearLayout takes slot 0. The private
 * constructor casts by those same slots. setBean and setVariable set bit 0x1 and request a rebind,
 * and executeBindings only takes and clears the bits.
 */
package com.fenvatec.ksbao.modulefive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.BR;
import com.fenvatec.ksbao.modulefive.R;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor casts. A mismatch would
        // hand the wrong view to a field or make the cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_left, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.address_rl_select, 4);
        sViewsWithIds.put(R.id.address_iv_close, 5);
        sViewsWithIds.put(R.id.address_tv_one, 6);
        sViewsWithIds.put(R.id.address_tv_two, 7);
        sViewsWithIds.put(R.id.address_tv_three, 8);
        sViewsWithIds.put(R.id.address_btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its layout tag has been cleared, so the
        // binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that the mapping below calls null. Any non-zero value makes
                // hasPendingBindings true until executeBindings runs.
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
        // Returns false for any other id, so a caller can tell that the variable is not part of
        // this layout.
        if (BR.bean == variableId) {
            setBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps bits that are already pending. The lock pairs with executeBindings,
            // which reads and zeroes the bits under the same monitor.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
