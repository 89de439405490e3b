/*
 * Binds a fourteen-view screen to a MainUiTwoBean. The bean's observable title fills the short
 * title text view, and its observable isShow flag makes four views VISIBLE or GONE. Setting the
 * bean, or a set() on either observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and redoes only the
 * parts they cover. The bits are 0x1 title changed, 0x2 isShow changed, 0x4 bean replaced and 0x8
 * full refresh.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.R;

public class ActivityMainTwoBindingImpl extends ActivityMainTwoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_fl_content, 6);
        sViewsWithIds.put(R.id.main_lin, 7);
        sViewsWithIds.put(R.id.main_v_line, 8);
        sViewsWithIds.put(R.id.main_rg_menu, 9);
        sViewsWithIds.put(R.id.main_rb_one, 10);
        sViewsWithIds.put(R.id.main_rb_two, 11);
        sViewsWithIds.put(R.id.main_rb_three, 12);
        sViewsWithIds.put(R.id.main_iv_guide, 13);
    }

    public ActivityMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observables this binding watches: title as field 0 and isShow as
        // field 1. Each cast picks a slot by index, so the slots must follow the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        // The tags were needed only to find these views while mapping, so they are cleared once
        // the views are held in fields.
        this.constraintLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.textViewOne.setTag(null);
        this.recyclerView.setTag(null);
        this.shortTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any finer bits without loss, since 0x8 lies in both masks 0xd
                // and 0xe and already reruns every branch.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the only variable; any other id is left alone and reported back as false.
        if (3 == variableId) {
            setMainUiTwoBean((com.norvetec.baodian.entity.MainUiTwoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainUiTwoBean(@Nullable com.norvetec.baodian.entity.MainUiTwoBean MainUiTwoBean) {
        this.mMainUiTwoBean = MainUiTwoBean;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new bean re-reads title and isShow and moves both
            // listeners onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots passed to updateRegistration in executeBindings: 0 for title,
        // 1 for isShow.
        switch (localFieldId) {
            case 0 :
                return onChangeMainUiTwoBeanTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainUiTwoBeanIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainUiTwoBeanTitle(androidx.databinding.ObservableField<java.lang.String> MainUiTwoBeanTitle, int fieldId) {
        // Only field id 0, the whole-value change, marks the title dirty; any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainUiTwoBeanIsShow(androidx.databinding.ObservableBoolean MainUiTwoBeanIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change that lands during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainUiTwoBeanTitleGet = null;
        androidx.databinding.ObservableBoolean mainUiTwoBeanIsShow = null;
        com.norvetec.baodian.entity.MainUiTwoBean mainUiTwoBean = mMainUiTwoBean;
        androidx.databinding.ObservableField<java.lang.String> mainUiTwoBeanTitle = null;
        boolean mainUiTwoBeanIsShowGet = false;
        int mainUiTwoBeanIsShowVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers title, bean and full refresh. For example, flags 0x2 from an isShow
            // change give 0x2 & 0xd = 0, so the title is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainUiTwoBean != null) {
                        // read mainUiTwoBean.title
                        mainUiTwoBeanTitle = mainUiTwoBean.title;
                    }
                    // Points listener slot 0 at the current title observable, which is null
                    // without a bean, so later set() calls on it reach onChangeMainUiTwoBeanTitle.
                    updateRegistration(0, mainUiTwoBeanTitle);


                    if (mainUiTwoBeanTitle != null) {
                        // read mainUiTwoBean.title.get()
                        mainUiTwoBeanTitleGet = mainUiTwoBeanTitle.get();
                    }
            }
            // 0xe covers isShow, bean and full refresh; a missing bean or isShow field leaves the
            // flag false, which yields GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainUiTwoBean != null) {
                        // read mainUiTwoBean.isShow
                        mainUiTwoBeanIsShow = mainUiTwoBean.isShow;
                    }
                    updateRegistration(1, mainUiTwoBeanIsShow);


                    if (mainUiTwoBeanIsShow != null) {
                        // read mainUiTwoBean.isShow.get()
                        mainUiTwoBeanIsShowGet = mainUiTwoBeanIsShow.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(mainUiTwoBeanIsShowGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read mainUiTwoBeanIsShowGet ? View.VISIBLE : View.GONE
                    mainUiTwoBeanIsShowVisibility = ((mainUiTwoBeanIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All four views share one visibility value; for isShow true each gets View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.frameLayout.setVisibility(mainUiTwoBeanIsShowVisibility);
            this.relativeLayout.setVisibility(mainUiTwoBeanIsShowVisibility);
            this.textViewOne.setVisibility(mainUiTwoBeanIsShowVisibility);
            this.recyclerView.setVisibility(mainUiTwoBeanIsShowVisibility);
        }
        // A missing bean or title passes null as the text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortTitle, mainUiTwoBeanTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
