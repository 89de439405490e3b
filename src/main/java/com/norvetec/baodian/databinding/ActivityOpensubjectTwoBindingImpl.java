/*
 * Implements the activity_opensubject_two binding by recording which inputs changed as bits in
 * mDirtyFlags and applying only the matching view updates. Setters and change callbacks OR bits in
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the bean's textViewContent, ButtonContent and isShow fields, and writes text, visibility,
 * the adapter and the click listener. The bean and its three observable fields occupy observable
 * slots 3, 1, 2 and 4, so their notifications return through onFieldChange. The adapter and
 * activity are plain fields, read at bind time and click time.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.PositionClickListener;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

/**
 * Acts as its own ItemClickCallback, so the listener built in the constructor holds this binding,
 * which forwards clicks to the current activity.
 */
public class ActivityOpensubjectTwoBindingImpl extends ActivityOpensubjectTwoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The five binding slots are 0 the root layout, 1 the list, 2 the text view, 3 the button
        // and 4 the included title, the indexes the constructor reads from bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The title layout is included inside the root view at index 0, and its binding is stored
        // at binding index 4.
        sIncludes.setIncludes(0,
                new String[] {"include_title"},
                new int[] {4},
                new int[] {R.layout.include_title});
        // Null because every bound view already has a slot from the layout, so none has to be
        // found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and put on the button only during a full-refresh pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;


    public ActivityOpensubjectTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-entry array indexed as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOpensubjectTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the observable slots 0 to 4 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (IncludeTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each view carried from the layout once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial value with the full-refresh bit, so the first pass updates
        // every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 is in every mask tested in
                // executeBindings, which makes any earlier specific bits redundant.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the contained title too; its pass runs from executeBindingsOn at the end of
        // executeBindings.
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
        // Pending work in the included title counts as pending here, since it only runs from this
        // binding's pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 adapter, 8 bean, 6 activity
        if (5 == variableId) {
            setOpenSubjectAdapter((com.norvetec.baodian.mvp.ui.adapter.OpenSubjectAdapter) variable);
        }
        else if (8 == variableId) {
            setOpenSubjectTwoBean((com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean) variable);
        }
        else if (6 == variableId) {
            setOpenSubjectActivity((com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity) variable);
        }
        else {
            // For an unknown id, every variable is left unchanged and false is returned, so the
            // caller learns the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenSubjectAdapter(@Nullable com.norvetec.baodian.mvp.ui.adapter.OpenSubjectAdapter OpenSubjectAdapter) {
        // The adapter is not registered as an observable, so only a call to this setter makes the
        // list pick up an adapter.
        this.mOpenSubjectAdapter = OpenSubjectAdapter;
        synchronized(this) {
            // Only the 0xa0 mask tests 0x20, so a new adapter leads to setAdapter and no other
            // view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOpenSubjectTwoBean(@Nullable com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean OpenSubjectTwoBean) {
        // Moves slot 3's listener from the previous bean to this one before storing it, so change
        // notifications from the old bean stop marking this binding dirty.
        updateRegistration(3, OpenSubjectTwoBean);
        this.mOpenSubjectTwoBean = OpenSubjectTwoBean;
        synchronized(this) {
            // 0x8 lies in the 0x8a, 0x8c and 0x98 masks, so a new bean refreshes the text view,
            // the button text and all three visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOpenSubjectActivity(@Nullable com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity OpenSubjectActivity) {
        this.mOpenSubjectActivity = OpenSubjectActivity;
        synchronized(this) {
            // No view update tests 0x40; the activity is read from mOpenSubjectActivity only when
            // a click arrives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title binding uses the same lifecycle owner as this
        // one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the title binding, and 1 to 4 are
        // the bean's fields and the bean itself. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeOpenSubjectTwoBeanTextViewContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOpenSubjectTwoBeanButtonContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOpenSubjectTwoBean((com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean) object, fieldId);
            case 4 :
                return onChangeOpenSubjectTwoBeanIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        // Here and in the handlers below, only fieldId 0, a whole-object change, sets a bit; a
        // change reported for a single property id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenSubjectTwoBeanTextViewContent(androidx.databinding.ObservableField<java.lang.String> OpenSubjectTwoBeanTextViewContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenSubjectTwoBeanButtonContent(androidx.databinding.ObservableField<java.lang.String> OpenSubjectTwoBeanButtonContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenSubjectTwoBean(com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean OpenSubjectTwoBean, int fieldId) {
        // A bean that reports a specific property id is ignored; for its fields to be read again,
        // the bean has to report a whole-object change or be set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenSubjectTwoBeanIsShow(androidx.databinding.ObservableBoolean OpenSubjectTwoBeanIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openSubjectTwoBeanTextViewContentGet = null;
        // Each variable is read once into a local, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        com.norvetec.baodian.mvp.ui.adapter.OpenSubjectAdapter openSubjectAdapter = mOpenSubjectAdapter;
        androidx.databinding.ObservableField<java.lang.String> openSubjectTwoBeanTextViewContent = null;
        int openSubjectTwoBeanIsShowViewGONEViewVISIBLE = 0;
        com.norvetec.baodian.entity.AllClassesBean.OpenSubjectTwoBean openSubjectTwoBean = mOpenSubjectTwoBean;
        int openSubjectTwoBeanIsShowViewVISIBLEViewGONE = 0;
        java.lang.String openSubjectTwoBeanButtonContentGet = null;
        boolean openSubjectTwoBeanIsShowGet = false;
        com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity openSubjectActivity = mOpenSubjectActivity;
        androidx.databinding.ObservableField<java.lang.String> openSubjectTwoBeanButtonContent = null;
        androidx.databinding.ObservableBoolean openSubjectTwoBeanIsShow = null;

        // 0x9e gathers every bit that can affect the bean's three fields: full refresh, the bean
        // itself, and each of its observable fields.
        if ((dirtyFlags & 0x9eL) != 0) {
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (openSubjectTwoBean != null) {
                        // read openSubjectTwoBean.textViewContent
                        openSubjectTwoBeanTextViewContent = openSubjectTwoBean.textViewContent;
                    }
                    // Re-registers slot 1 on the current textViewContent, or clears it when the
                    // bean or the field is null, so a replaced field object is still followed.
                    updateRegistration(1, openSubjectTwoBeanTextViewContent);


                    // With no bean or no field, the text stays null and the text view is given
                    // null text.
                    if (openSubjectTwoBeanTextViewContent != null) {
                        // read openSubjectTwoBean.textViewContent.get()
                        openSubjectTwoBeanTextViewContentGet = openSubjectTwoBeanTextViewContent.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (openSubjectTwoBean != null) {
                        // read openSubjectTwoBean.ButtonContent
                        openSubjectTwoBeanButtonContent = openSubjectTwoBean.ButtonContent;
                    }
                    updateRegistration(2, openSubjectTwoBeanButtonContent);


                    if (openSubjectTwoBeanButtonContent != null) {
                        // read openSubjectTwoBean.ButtonContent.get()
                        openSubjectTwoBeanButtonContentGet = openSubjectTwoBeanButtonContent.get();
                    }
            }
            // isShowGet stays false when the bean or its isShow field is null, so that case is
            // handled like isShow false.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (openSubjectTwoBean != null) {
                        // read openSubjectTwoBean.isShow
                        openSubjectTwoBeanIsShow = openSubjectTwoBean.isShow;
                    }
                    updateRegistration(4, openSubjectTwoBeanIsShow);


                    if (openSubjectTwoBeanIsShow != null) {
                        // read openSubjectTwoBean.isShow.get()
                        openSubjectTwoBeanIsShowGet = openSubjectTwoBeanIsShow.get();
                    }
                if((dirtyFlags & 0x98L) != 0) {
                    if(openSubjectTwoBeanIsShowGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read openSubjectTwoBean.isShow.get() ? View.VISIBLE : View.GONE
                    openSubjectTwoBeanIsShowViewVISIBLEViewGONE = ((openSubjectTwoBeanIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read openSubjectTwoBean.isShow.get() ? View.GONE : View.VISIBLE
                    openSubjectTwoBeanIsShowViewGONEViewVISIBLE = ((openSubjectTwoBeanIsShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only a full refresh sets the listener, so it is installed after invalidateAll and not
        // again when data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, openSubjectTwoBeanButtonContentGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The button and text view take the opposite of the list's visibility. For example,
            // isShow true shows only the list, while false or a missing bean shows only the button
            // and text view.
            this.button.setVisibility(openSubjectTwoBeanIsShowViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(openSubjectTwoBeanIsShowViewVISIBLEViewGONE);
            this.textView.setVisibility(openSubjectTwoBeanIsShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // When mOpenSubjectAdapter is null, the list is given a null adapter.
            this.recyclerView.setAdapter(openSubjectAdapter);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, openSubjectTwoBeanTextViewContentGet);
        }
        // Runs the included title's pending bindings last, within this same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // openSubjectActivity != null
        boolean openSubjectActivityJavaLangObjectNull = false;
        // openSubjectActivity
        com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity openSubjectActivity = mOpenSubjectActivity;



        // sourceId is not checked; mCallback2 is the only click callback this binding creates.
        openSubjectActivityJavaLangObjectNull = (openSubjectActivity) != (null);
        if (openSubjectActivityJavaLangObjectNull) {


            // With no activity set, the click is dropped; otherwise the clicked view goes to the
            // activity's onClick.
            openSubjectActivity.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): openSubjectTwoBean.textViewContent
        flag 2 (0x4L): openSubjectTwoBean.ButtonContent
        flag 3 (0x8L): openSubjectTwoBean
        flag 4 (0x10L): openSubjectTwoBean.isShow
        flag 5 (0x20L): openSubjectAdapter
        flag 6 (0x40L): openSubjectActivity
        flag 7 (0x80L): null
        flag 8 (0x100L): openSubjectTwoBean.isShow.get() is false
        flag 9 (0x200L): openSubjectTwoBean.isShow.get() is true
        flag 10 (0x400L): openSubjectTwoBean.isShow.get() is false
        flag 11 (0x800L): openSubjectTwoBean.isShow.get() is true
    flag mapping end*/
}
