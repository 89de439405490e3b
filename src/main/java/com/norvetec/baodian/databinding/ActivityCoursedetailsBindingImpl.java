/*
 * Concrete binding for the course-details layout. mapBindings fills a nine-slot array with the
 * root, the included title binding, six id-mapped views, and a TextView in slot 8 that only this
 * class keeps. Three dirty bits track the title (0x1), bean (0x2) and a full invalidation (0x4).
 * setBean and invalidateAll set bits and request a rebind. executeBindings copies the bean's
 * label, colour and phone text into the views when 0x2 or 0x4 is set, then lets the title run its
 * own pending bindings.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.R;

public class ActivityCoursedetailsBindingImpl extends ActivityCoursedetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the slot count. Index 0, the root, contains one include, include_title, and its
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.back_view, 4);
        sViewsWithIds.put(R.id.consult_view, 5);
        sViewsWithIds.put(R.id.qq_view, 6);
        sViewsWithIds.put(R.id.phone_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityCoursedetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, title 1, mapped views 2–7, label TextView 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCoursedetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included title, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. executeBindings tests with the mask 0x6, so a full invalidation
                // refreshes the bean views just as a bean change does.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable id is handled. Any other id returns false, telling the caller the
        // variable was not set.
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
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so the update is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of this binding that bean changed, before the rebind is queued.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title, so both bindings use the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the title (BR._all) sets its bit. Any other property id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setBean during this pass leaves its bit set for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = mBean;
        java.lang.String beanLabel = null;
        int beanResourceId = 0;
        java.lang.String beanPlayNum = null;
        // 0x6 combines bean (0x2) and full invalidation (0x4). After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 0x4 is non-zero, so the values are read. A title-only change (0x1 &
        // 0x6 = 0) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean the defaults stay in place: null texts, and 0 for the colour.
                if (bean != null) {
                    // the 已购买/立即购买 label in its colour, and the service phone
                    beanLabel = bean.getLabel();
                    beanResourceId = bean.getResourceId();
                    beanPlayNum = bean.getPlayNum();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanLabel);
            // setTextColor takes the value as an ARGB colour int, so 0 gives fully transparent
            // text.
            this.mboundView8.setTextColor(beanResourceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, beanPlayNum);
        }
        // Runs the included title's pending bindings after this binding's own views are updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
