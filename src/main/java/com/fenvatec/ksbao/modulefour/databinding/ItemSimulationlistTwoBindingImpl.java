/*
 * Shows an AbaseBean in a row holding a CheckBox, a count TextView, a name TextView (mboundView3)
 * and an ImageView (mboundView4). Four observed slots feed the dirty bits: 0 isSelect (0x1), 1
 * isDisplay (0x2), 2 the bean (0x4) and 3 isClick (0x8), with 0x10 for a full rebind.
 * executeBindings tests each view against a mask that joins its own bit with the bean and
 * full-rebind bits, so only views whose inputs changed are rewritten. Each pass also moves the
 * three ObservableBoolean registrations onto the current bean's fields, and mDirtyFlags is shared
 * under a lock on this.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.view.data.binding.BindingVariables;

public class ItemSimulationlistTwoBindingImpl extends ItemSimulationlistTwoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Name TextView from bindings[3]; receives bean.name.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * ImageView from bindings[4]; its visibility follows bean.isShow.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;

    // dirty bits: 0x1 isSelect, 0x2 isDisplay, 0x4 bean, 0x8 isClick, 0x10 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 5 tagged views into an array indexed 0 to 4.
     */
    public ItemSimulationlistTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSimulationlistTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reserves 4 observed slots; the CheckBox at index 1 and count TextView at index 2 become
        // inherited fields.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.checkBox.setTag((String) null);
        this.countView.setTag((String) null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag((String) null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag((String) null);

        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask used in executeBindings (0x15, 0x16, 0x14, 0x1c), so a
            // full rebind refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.bean == variableId) {
            setBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean Bean) {
        // Slot 2 observes the bean itself; a null bean stops observing the old one.
        updateRegistration(2, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setBean and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSelectChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDisplayChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBeanChange((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
            case 3 :
                return onClickChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only for the "all" field id and returns false
     * otherwise, so that change causes no rebind.
     */
    private boolean onSelectChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBeanChange(com.fenvatec.ksbao.baselib.entity.AbaseBean Bean, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onClickChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean beanIsSelect = null;
        boolean isSelectGet = false;
        androidx.databinding.ObservableBoolean beanIsDisplay = null;
        boolean isDisplayGet = false;
        int isDisplayViewVISIBLEViewGONE = 0;
        java.lang.String beanCurrentNumInteger = null;
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = this.bean;
        int Num = 0;
        androidx.databinding.ObservableBoolean beanIsClick = null;
        boolean isClickGet = false;
        boolean BeanIsShow = false;
        java.lang.String beanName = null;
        int BeanIsShowViewVISIBLEViewGONE = 0;

        // 0x1f covers every input bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 is isSelect, bean or full rebind. Example: toggling isSelect gives flags
                // 0x1, which passes 0x15 but fails 0x16, 0x14 and 0x1c, so only the checked state
                // is rewritten.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (bean != null) {
                            // read bean.isSelect
                            beanIsSelect = bean.isSelect;
                        }
                        // Moves slot 0 to the current bean's isSelect; with a null bean the slot
                        // is cleared and isSelectGet stays false.
                        updateRegistration(0, beanIsSelect);

                        if (beanIsSelect != null) {
                            // read bean.isSelect.get()
                            isSelectGet = beanIsSelect.get();
                        }
                }
                // 0x16 is isDisplay, bean or full rebind.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (bean != null) {
                            // read bean.isDisplay
                            beanIsDisplay = bean.isDisplay;
                        }
                        updateRegistration(1, beanIsDisplay);

                        if (beanIsDisplay != null) {
                            // read bean.isDisplay.get()
                            isDisplayGet = beanIsDisplay.get();
                        }
                    // Marks the local copy with 0x100 or 0x80; mDirtyFlags is already cleared, so
                    // these bits do not carry over.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(isDisplayGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read bean.isDisplay.get() ? View.VISIBLE : View.GONE
                        isDisplayViewVISIBLEViewGONE = ((isDisplayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x14 is only bean or full rebind: currentNum, isShow and name are plain getters
                // with no slot, so a change to them shows only after setBean or an "all" notice
                // from the bean. Example: currentNum 7 gives "7", and a null bean leaves Num at 0,
                // so the count shows "0" rather than blank.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (bean != null) {
                            // read bean.currentNum
                            Num = bean.getCurrentNum();
                            // read bean.isShow
                            BeanIsShow = bean.isShow();
                            // read bean.name
                            beanName = bean.getName();
                        }

                        // read bean.isShow ? View.VISIBLE : View.GONE
                        BeanIsShowViewVISIBLEViewGONE = ((BeanIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Marks the local copy with 0x40 or 0x20; these bits do not reach mDirtyFlags.
                    if((dirtyFlags & 0x14L) != 0) {
                        if(BeanIsShow) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read String.valueOf(bean.currentNum)
                        beanCurrentNumInteger = java.lang.String.valueOf(Num);
                }
                // 0x1c is isClick, bean or full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (bean != null) {
                            // read bean.isClick
                            beanIsClick = bean.isClick;
                        }
                        // Moves slot 3 to the current bean's isClick; with a null bean the slot is
                        // cleared.
                        updateRegistration(3, beanIsClick);

                        if (beanIsClick != null) {
                            // read bean.isClick.get()
                            isClickGet = beanIsClick.get();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectGet);
        }
        // When the bean or its isClick is null, isClickGet stays false and the CheckBox is
        // disabled.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.checkBox.setEnabled(isClickGet);
        }
        // isDisplay false gives GONE, so the CheckBox takes no layout space.
        if ((dirtyFlags & 0x16L) != 0) {

            this.checkBox.setVisibility(isDisplayViewVISIBLEViewGONE);
        }
        // Count text, name text and image visibility change together because they share the 0x14
        // mask.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, beanCurrentNumInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanName);
            this.mboundView4.setVisibility(BeanIsShowViewVISIBLEViewGONE);
        }
    }
}
