/*
 * Binds the seize-sixty screen's layout to a SeizeSixtyUiBean. The bean's name becomes the button
 * text, and its adopt, not-adopt and remember counts become text in three TextViews, next to an
 * included title binding. Change state lives in mDirtyFlags, with one bit per source: 0x1 for the
 * included title, 0x2 to 0x10 for the four observables registered in executeBindings, 0x20 for a
 * new bean and 0x40 for a full invalidation. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes the bits, refreshes just the views whose inputs
 * changed, and then rebinds the included title.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SeizeSixtyUiBean;

public class ActivitySeizesixtyBindingImpl extends ActivitySeizesixtyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the 14 passed to mapBindings: slot 0 is the root, 1 to 4 are views
        // with bound expressions, 5 is the included title placed in the root, and 6 to 13 are the
        // id-only views listed next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {5},
            new int[] {com.norvetec.baodian.R.layout.include_title});
        // Maps each view id that has no binding expression to its slot so mapBindings can find it
        // by id; the constructor casts slot N to a fixed view type, so these numbers and those
        // casts must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.cl_head, 7);
        sViewsWithIds.put(R.id.pgb_progress, 8);
        sViewsWithIds.put(R.id.seizesixty_iv_too, 9);
        sViewsWithIds.put(R.id.seizesixty_iv_remember, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.ll_left, 12);
        sViewsWithIds.put(R.id.left_recyclerView, 13);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40; every
     * read and write of it happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Walks the view hierarchy once to fill all 14 slots and hands the resulting array to the
     * second constructor.
     */
    public ActivitySeizesixtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySeizesixtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, ids 0 to 4, matching the cases in
        // onFieldChange; the superclass takes its views in its own parameter order, which is why
        // the slot indices here are out of sequence.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views were located through marker tags; clearing them leaves each view's tag free
        // for other use.
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later, then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x40, which is inside
                // every group mask in executeBindings, so the next pass recomputes all four texts.
                mDirtyFlags = 0x40L;
        }
        // The included title is invalidated as well, since executeBindings rebinds it through
        // executeBindingsOn.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any local bit is set or the included title still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the bean, the same id passed to notifyPropertyChanged in the setter;
        // any other id returns false so the caller can tell the variable was not taken, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setSeizeSixtyUiBean((SeizeSixtyUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeizeSixtyUiBean(@Nullable SeizeSixtyUiBean SeizeSixtyUiBean) {
        // The field is written before the bit is set, and executeBindings reads the field after
        // taking the bits, so a rebind triggered by 0x20 sees the new bean; null is accepted and
        // makes the counts show "0" and the button text null.
        this.mSeizeSixtyUiBean = SeizeSixtyUiBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title follows the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number given to updateRegistration, so case N must set the
        // bit that executeBindings' masks test for that source; ids outside 0 to 4 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeNotAdoptNum((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRememberNum((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAdoptNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-value change (BR._all, which set() on ObservableInt and ObservableField
        // reports) marks the bit and returns true; any other field id returns false, meaning no
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotAdoptNum(androidx.databinding.ObservableInt NotAdoptNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRememberNum(androidx.databinding.ObservableInt RememberNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdoptNum(androidx.databinding.ObservableInt AdoptNum, int fieldId) {
        if (fieldId == BR._all) {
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

        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeizeSixtyUiBean seizeSixtyUiBean = this.mSeizeSixtyUiBean;
        java.lang.String seizeSixtyUiBeanAdoptNumString = null;
        java.lang.String seizeSixtyUiBeanNotAdoptNumString = null;
        java.lang.String seizeSixtyUiBeanName = null;
        java.lang.String seizeSixtyUiBeanRememberNumString = null;

        // 0x7e covers every bit except the title's 0x1, and each inner mask is 0x60 (new bean or
        // full invalidation) plus one observable's bit; for example, if only the adopt count
        // changes, dirtyFlags is 0x10, only the 0x70 group runs, and only textView is rewritten.
        if ((dirtyFlags & 0x7eL) != 0) {
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableInt seizeSixtyUiBeanNotAdoptNum = null;
                        if (seizeSixtyUiBean != null) {
                            seizeSixtyUiBeanNotAdoptNum = seizeSixtyUiBean.getNotAdoptNum();
                        }
                        // Re-registering slot 1 moves the listener from any earlier ObservableInt,
                        // such as one held by a previous bean, to the current one, or drops it
                        // when the value is null.
                        updateRegistration(1, seizeSixtyUiBeanNotAdoptNum);
                        // A missing bean or observable shows as "0"; a count of 12 becomes "12".
                        seizeSixtyUiBeanNotAdoptNumString = String.valueOf(seizeSixtyUiBeanNotAdoptNum != null ? seizeSixtyUiBeanNotAdoptNum.get() : 0);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> seizeSixtyUiBeanNameField = null;
                        if (seizeSixtyUiBean != null) {
                            seizeSixtyUiBeanNameField = seizeSixtyUiBean.getName();
                        }
                        // With no bean or no name field, seizeSixtyUiBeanName stays null and the
                        // button text is set to null.
                        updateRegistration(2, seizeSixtyUiBeanNameField);
                        if (seizeSixtyUiBeanNameField != null) {
                            seizeSixtyUiBeanName = seizeSixtyUiBeanNameField.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableInt seizeSixtyUiBeanRememberNum = null;
                        if (seizeSixtyUiBean != null) {
                            seizeSixtyUiBeanRememberNum = seizeSixtyUiBean.getRememberNum();
                        }
                        updateRegistration(3, seizeSixtyUiBeanRememberNum);
                        seizeSixtyUiBeanRememberNumString = String.valueOf(seizeSixtyUiBeanRememberNum != null ? seizeSixtyUiBeanRememberNum.get() : 0);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        androidx.databinding.ObservableInt seizeSixtyUiBeanAdoptNum = null;
                        if (seizeSixtyUiBean != null) {
                            seizeSixtyUiBeanAdoptNum = seizeSixtyUiBean.getAdoptNum();
                        }
                        updateRegistration(4, seizeSixtyUiBeanAdoptNum);
                        seizeSixtyUiBeanAdoptNumString = String.valueOf(seizeSixtyUiBeanAdoptNum != null ? seizeSixtyUiBeanAdoptNum.get() : 0);
                }
        }
        // Each view is written under the same mask that computed its value above, so a value still
        // at its null default is never pushed to a view.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, seizeSixtyUiBeanName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, seizeSixtyUiBeanAdoptNumString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, seizeSixtyUiBeanNotAdoptNumString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, seizeSixtyUiBeanRememberNumString);
        }
        // Runs the included title's pending bindings after this layout's own views are updated.
        executeBindingsOn(includeTitle);
    }
}
