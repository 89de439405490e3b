/*
 * Concrete binding for the two-level activity: it maps the nine-slot view array from the layout,
 * tracks in a bit set which parts of the bound CbaseBean changed, and on each rebind pushes the
 * bean's values into the views. setBean, and change notices from the bean's observable isShowOne,
 * content and tag fields, set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, re-reads only the parts whose mask matches, re-registers observers on the fields
 * it read, and then updates the views. The title include receives the same bean and is executed at
 * the end of every pass.
 */
package com.fenvatec.ksbao.moduletwo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.view.data.ids.ModuleBindingIds;

import com.fenvatec.ksbao.baselib.R;
import com.fenvatec.ksbao.baselib.entity.CbaseBean;

public class ActivityTwoLevelBindingImpl extends ActivityTwoLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Nine slots: 0 is the root, 1 to 4 are tagged views, 5 the bind_title include, 6 the
        // recyclerView, and 7 and 8 the select-all and delete texts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The bind_title layout comes from the base library's resources, while the view ids below
        // come from this module's R.
        includedLayouts.setIncludes(0, new String[]{"bind_title"}, new int[]{5}, new int[]{R.layout.bind_title});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.fenvatec.ksbao.moduletwo.R.id.recyclerView, 6);
        viewIdMap.put(com.fenvatec.ksbao.moduletwo.R.id.video_info_list_tv_election, 7);
        viewIdMap.put(com.fenvatec.ksbao.moduletwo.R.id.video_info_list_tv_delete, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTwoLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityTwoLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 for the title include and 1 to 3 for the bean's isShowOne,
        // content and tag fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenvatec.ksbao.baselib.databinding.BindTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.tagText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is kept. It falls inside every mask executeBindings
                // tests, so the next pass refreshes every bound view and the title's bean.
                mDirtyFlags = 0x20L;
        }
        bindTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id leaves the state untouched and returns false.
        if (ModuleBindingIds.bean == variableId) {
            setBean((com.fenvatec.ksbao.baselib.entity.CbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.CbaseBean Bean) {
        // The bean itself is not registered as an observer; only its three observable fields are,
        // inside executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x10 is part of every bean mask, so replacing the bean refreshes visibility,
            // both texts and the title's bean.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ModuleBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each field callback only sets its bit; the view update waits for the rebind the base
        // class schedules when true is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeBindTitle((com.fenvatec.ksbao.baselib.databinding.BindTitleBinding) object, fieldId);
            case 1 :
                return onChangeBeanIsShowOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBeanContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBeanTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindTitle(com.fenvatec.ksbao.baselib.databinding.BindTitleBinding BindTitle, int fieldId) {
        if (fieldId == ModuleBindingIds.binding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanIsShowOne(androidx.databinding.ObservableBoolean BeanIsShowOne, int fieldId) {
        // A notice with any id other than ModuleBindingIds.binding is ignored and returns false.
        if (fieldId == ModuleBindingIds.binding) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanContent(androidx.databinding.ObservableField<java.lang.String> BeanContent, int fieldId) {
        if (fieldId == ModuleBindingIds.binding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanTag(androidx.databinding.ObservableField<java.lang.String> BeanTag, int fieldId) {
        if (fieldId == ModuleBindingIds.binding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int beanIsShowOneViewGROUPVISIBLEVIEWVISIBLE = 0;
        java.lang.String BeanContentGet = null;
        androidx.databinding.ObservableBoolean BeanIsShowOne = null;
        java.lang.String BeanTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> BeanTag = null;
        boolean BeanIsShowOneGet = false;
        androidx.databinding.ObservableField<java.lang.String> BeanContent = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CbaseBean Bean = mBean;

        // Example: if only isShowOne changed, the flags are 0x2, so the 0x32 block runs and the
        // 0x34, 0x38 and 0x30 blocks are skipped, updating just the image and container
        // visibility. After setBean the flags hold 0x10, which matches every mask.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                // A null bean leaves BeanIsShowOne null and BeanIsShowOneGet false, so the image
                // and container become GONE.
                if (Bean != null) {
                    // read Bean.isShowOne
                    BeanIsShowOne = Bean.isShowOne;
                }
                // Re-registers slot 1 on the field just read, so a replaced field object is
                // observed and a null one drops the old observer.
                updateRegistration(1, BeanIsShowOne);


                if (BeanIsShowOne != null) {
                    // read Bean.isShowOne.get()
                    BeanIsShowOneGet = BeanIsShowOne.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(BeanIsShowOneGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !Bean.isShowOne.get() ? View.GONE : View.VISIBLE
                beanIsShowOneViewGROUPVISIBLEVIEWVISIBLE = ((BeanIsShowOneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (Bean != null) {
                    // read Bean.content
                    BeanContent = Bean.content;
                }
                // The same re-registration for content in slot 2; with a null bean or field the
                // text is set to null.
                updateRegistration(2, BeanContent);


                if (BeanContent != null) {
                    // read Bean.content.get()
                    BeanContentGet = BeanContent.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (Bean != null) {
                    // read Bean.tag
                    BeanTag = Bean.tag;
                }
                // Slot 3 follows the tag field in the same way.
                updateRegistration(3, BeanTag);


                if (BeanTag != null) {
                    // read Bean.tag.get()
                    BeanTagGet = BeanTag.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title include gets the bean whenever the bean or a full invalidation is flagged,
            // but not on field-only changes.
            this.bindTitle.setBean(Bean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageView.setVisibility(beanIsShowOneViewGROUPVISIBLEVIEWVISIBLE);
            this.linearLayout.setVisibility(beanIsShowOneViewGROUPVISIBLEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, BeanTagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, BeanContentGet);
        }
        // Runs the title include's own pending bindings after this binding's views are set.
        executeBindingsOn(bindTitle);
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: bindTitle
        0x2L: Bean.isShowOne
        0x4L: Bean.content
        0x8L: Bean.tag
        0x10L: Bean
        0x20L: invalidateAll
        0x40L / 0x80L: Bean.isShowOne.get() false / true
    */
}
