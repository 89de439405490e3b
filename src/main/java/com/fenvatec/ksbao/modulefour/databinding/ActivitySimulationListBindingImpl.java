/*
 * Fills the activity_simulation_list views from a CbaseBean and its observable isShowOne, content
 * and tag members, redrawing only the parts whose inputs changed. Setters and change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads and re-registers the affected observables, and writes visibility and text to the views.
 * The included title binding receives the bean and is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one. invalidateAll comes last in the
 * constructor because it reaches into bindTitle, which the super call assigns.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.variable.ids.BindingVariables;

import com.fenvatec.ksbao.baselib.R;

public class ActivitySimulationListBindingImpl extends ActivitySimulationListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, showLayout 1, contentText 2 (the select-all text), tagText 3 (the
        // download text), icon 4, included title 5, recyclerView 6; 7 and 8 stay empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title layout comes from the baselib R imported above, while this module's own ids
        // are written out in full; its binding lands in slot 5 under root group 0.
        sIncludes.setIncludes(0, 
            new String[] {"bind_title"},
            new int[] {5},
            new int[] {R.layout.bind_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvatec.ksbao.modulefour.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySimulationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9 slots listed above, which the next
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySimulationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange; slots 2 and 3
        // are each passed twice, so videoInfoListTvElection is contentText and
        // videoInfoListTvDelete is tagText.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenvatec.ksbao.baselib.databinding.BindTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views are cleared once the views are held, and setRootTag links
        // the root back to this binding.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.showLayout.setTag(null);
        this.tagText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: it falls inside every mask in executeBindings, so
                // the next pass sets the title bean, both visibilities and both texts.
                mDirtyFlags = 0x20L;
        }
        bindTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the included title can still report work
            // when these are clear.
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
        // Only the cbaseBean id is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (BindingVariables.cbaseBean == variableId) {
            setCbaseBean((com.fenvatec.ksbao.baselib.entity.CbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCbaseBean(@Nullable com.fenvatec.ksbao.baselib.entity.CbaseBean cbaseBean) {
        this.cbaseBean = cbaseBean;
        synchronized(this) {
            // 0x10 falls inside the masks 0x30, 0x32, 0x34 and 0x38, so a new bean, or null,
            // refreshes the title and re-reads all three observables, moving the listeners off the
            // old bean's members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.cbaseBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each handler sets its bit only when
        // fieldId is _all, and returning true makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindTitle((com.fenvatec.ksbao.baselib.databinding.BindTitleBinding) object, fieldId);
            case 1 :
                return onChangeCbaseBeanIsShowOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCbaseBeanContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCbaseBeanTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindTitle(com.fenvatec.ksbao.baselib.databinding.BindTitleBinding BindTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbaseBeanIsShowOne(androidx.databinding.ObservableBoolean cbaseBeanIsShowOne, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbaseBeanContent(androidx.databinding.ObservableField<java.lang.String> cbaseBeanContent, int fieldId) {
        // Example: calling set on the bean's content field sets only 0x4, so the next pass takes
        // just the 0x34 branches and rewrites contentText alone.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCbaseBeanTag(androidx.databinding.ObservableField<java.lang.String> cbaseBeanTag, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cbaseBeanIsShowOneViewVISIBLEViewGONE = 0;
        java.lang.String cbaseBeanContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> cbaseBeanContent = null;
        com.fenvatec.ksbao.baselib.entity.CbaseBean cbaseBean = this.cbaseBean;
        java.lang.String cbaseBeanTagGet = null;
        androidx.databinding.ObservableBoolean cbaseBeanIsShowOne = null;
        androidx.databinding.ObservableField<java.lang.String> cbaseBeanTag = null;
        boolean cbaseBeanIsShowOneGet = false;

        // 0x3e covers bits 1 to 5, every input that must be read; with bit 0 alone the pass goes
        // straight to running the included title.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (cbaseBean != null) {
                        // read cbaseBean.isShowOne
                        cbaseBeanIsShowOne = cbaseBean.isShowOne;
                    }
                    // Registering under id 1 replaces the listener on any previous isShowOne; a
                    // null bean or member unregisters it and leaves the flag false, which yields
                    // GONE.
                    updateRegistration(1, cbaseBeanIsShowOne);


                    if (cbaseBeanIsShowOne != null) {
                        // read cbaseBean.isShowOne.get()
                        cbaseBeanIsShowOneGet = cbaseBeanIsShowOne.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(cbaseBeanIsShowOneGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read cbaseBean.isShowOne.get() ? View.VISIBLE : View.GONE
                    cbaseBeanIsShowOneViewVISIBLEViewGONE = ((cbaseBeanIsShowOneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (cbaseBean != null) {
                        // read cbaseBean.content
                        cbaseBeanContent = cbaseBean.content;
                    }
                    // Same pattern under id 2; a null bean or content leaves the text null.
                    updateRegistration(2, cbaseBeanContent);


                    if (cbaseBeanContent != null) {
                        // read cbaseBean.content.get()
                        cbaseBeanContentGet = cbaseBeanContent.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (cbaseBean != null) {
                        // read cbaseBean.tag
                        cbaseBeanTag = cbaseBean.tag;
                    }
                    updateRegistration(3, cbaseBeanTag);


                    if (cbaseBeanTag != null) {
                        // read cbaseBean.tag.get()
                        cbaseBeanTagGet = cbaseBeanTag.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means the bean itself was replaced or everything was invalidated; a change to
            // an observable member alone does not resend the bean to the title.
            this.bindTitle.setBean(cbaseBean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One computed value drives both views, so icon and showLayout are shown and hidden
            // together.
            this.icon.setVisibility(cbaseBeanIsShowOneViewVISIBLEViewGONE);
            this.showLayout.setVisibility(cbaseBeanIsShowOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each view write sits under the same mask as the read that fills its local, so a
            // local's default value never reaches a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, cbaseBeanTagGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, cbaseBeanContentGet);
        }
        // The included binding runs last, after setBean has given it the current bean.
        executeBindingsOn(bindTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindTitle
        flag 1 (0x2L): cbaseBean.isShowOne
        flag 2 (0x4L): cbaseBean.content
        flag 3 (0x8L): cbaseBean.tag
        flag 4 (0x10L): cbaseBean
        flag 5 (0x20L): null
        flag 6 (0x40L): !cbaseBean.isShowOne.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): cbaseBean.isShowOne.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
