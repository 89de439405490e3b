/*
 * Binds the activity_seizesixty_three layout to a SeizeSixtyThreeUiBean. The adopt and remember
 * counts become text, and the remember count chooses between showing the list or the rlRemember
 * group. The show-progress flag chooses between the progress bar and the status image, and the
 * answer progress sets the bar's value. mDirtyFlags uses 0x1 for the included title, 0x2 for the
 * remember count, 0x4 for the flag, 0x8 for the adopt count, 0x10 for the answer progress, 0x20
 * for a new bean and 0x40 for a full invalidation. Setters and observable callbacks set bits and
 * request a rebind, and executeBindings takes and clears the bits and updates only the affected
 * views.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SeizeSixtyThreeUiBean;

public class ActivitySeizesixtyThreeBindingImpl extends ActivitySeizesixtyThreeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 7 are views with bound expressions, 8 is the included
        // title in the root, and 9 and 10 are the id-only icon and restart button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {8},
            new int[] {com.norvetec.baodian.R.layout.include_title});
        // These ids and the slot numbers above decide which array entry each constructor cast
        // picks up, so changing one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seizesixty_three_iv_ic, 9);
        sViewsWithIds.put(R.id.btn_restart, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40, and all
     * access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.TextView tvAdoptNum;
    @NonNull
    public final android.widget.TextView tvRememberNum;
    @NonNull
    public final android.widget.RelativeLayout rlRemember;

    public ActivitySeizesixtyThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySeizesixtyThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local observable slots, ids 0 to 4, match the cases in onFieldChange; the
        // superclass takes its views in its own parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding) bindings[8]
            );
        // Views held only by this subclass are cast from their slots here, and each bound view's
        // marker tag is cleared so the tag is free afterwards.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[1];
        this.ivStatus.setTag(null);
        this.progressBar.setTag(null);
        this.rlRemember = (android.widget.RelativeLayout) bindings[7];
        this.rlRemember.setTag(null);
        this.recyclerView.setTag(null);
        this.ivEmpty.setTag(null);
        this.tvAdoptNum = (android.widget.TextView) bindings[3];
        this.tvAdoptNum.setTag(null);
        this.tvRememberNum = (android.widget.TextView) bindings[4];
        this.tvRememberNum.setTag(null);
        // Stores this binding on the root for later lookup, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every group mask in executeBindings, so the next pass recomputes
                // every text, visibility and progress value.
                mDirtyFlags = 0x40L;
        }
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
        // The included title's pending work counts too, because executeBindings rebinds it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the UI bean, matching notifyPropertyChanged(3) in setUiBean; any other id
        // returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setUiBean((SeizeSixtyThreeUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiBean(@Nullable SeizeSixtyThreeUiBean UiBean) {
        // Null is accepted: the counts then read as 0, the flag as false and the progress as 0, so
        // the bar is hidden, ivStatus and rlRemember are shown, and the list is hidden.
        this.mUiBean = UiBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N must set the bit that executeBindings tests for the observable registered at slot
        // N, otherwise a change would refresh the wrong views; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeRememberNum((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAdoptNum((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAnswerProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only BR._all, reported when an observable's whole value is set, marks the bit and
        // returns true; any other field id counts as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRememberNum(androidx.databinding.ObservableInt RememberNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(androidx.databinding.ObservableBoolean ShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdoptNum(androidx.databinding.ObservableInt AdoptNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerProgress(androidx.databinding.ObservableInt AnswerProgress, int fieldId) {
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

        // Snapshot then clear: a change arriving mid-pass sets new bits and schedules another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeizeSixtyThreeUiBean uiBean = this.mUiBean;
        java.lang.String uiBeanRememberNumString = null;
        java.lang.String uiBeanAdoptNumString = null;
        int ivStatusVisibility = 0;
        int progressBarVisibility = 0;
        int rlRememberVisibility = 0;
        int recyclerViewVisibility = 0;
        int uiBeanAnswerProgressInt = 0;

        // 0x7e is every bit except the title's 0x1; each inner mask is 0x60 plus one observable's
        // bit, so one changed observable recomputes one group.
        if ((dirtyFlags & 0x7eL) != 0) {
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableInt uiBeanRememberNum = null;
                        if (uiBean != null) {
                            uiBeanRememberNum = uiBean.getRememberNum();
                        }
                        updateRegistration(1, uiBeanRememberNum);
                        // A missing bean or observable counts as 0.
                        int uiBeanRememberNumInt = uiBeanRememberNum != null ? uiBeanRememberNum.get() : 0;
                        // at least one remembered item
                        boolean hasRemember = uiBeanRememberNumInt > 0;
                        uiBeanRememberNumString = String.valueOf(uiBeanRememberNumInt);

                    if((dirtyFlags & 0x62L) != 0) {
                        if(hasRemember) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // For example, a remember count of 3 gives "3" and hasRemember true, so
                        // rlRemember is GONE while recyclerView and ivEmpty are VISIBLE; a count
                        // of 0 gives "0" and the opposite visibilities.
                        rlRememberVisibility = hasRemember ? View.GONE : View.VISIBLE;
                        recyclerViewVisibility = hasRemember ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableBoolean uiBeanShowProgress = null;
                        if (uiBean != null) {
                            uiBeanShowProgress = uiBean.isShowProgress();
                        }
                        updateRegistration(2, uiBeanShowProgress);
                        // A missing observable reads as false.
                        boolean uiBeanShowProgressGet = uiBeanShowProgress != null ? uiBeanShowProgress.get() : false;

                    if((dirtyFlags & 0x64L) != 0) {
                        if(uiBeanShowProgressGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // Exactly one of ivStatus and progressBar is visible: with the flag true
                        // the bar shows and ivStatus is GONE, and with it false the reverse.
                        ivStatusVisibility = uiBeanShowProgressGet ? View.GONE : View.VISIBLE;
                        progressBarVisibility = uiBeanShowProgressGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableInt uiBeanAdoptNum = null;
                        if (uiBean != null) {
                            uiBeanAdoptNum = uiBean.getAdoptNum();
                        }
                        updateRegistration(3, uiBeanAdoptNum);
                        uiBeanAdoptNumString = String.valueOf(uiBeanAdoptNum != null ? uiBeanAdoptNum.get() : 0);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        androidx.databinding.ObservableInt uiBeanAnswerProgress = null;
                        if (uiBean != null) {
                            uiBeanAnswerProgress = uiBean.getAnswerProgress();
                        }
                        updateRegistration(4, uiBeanAnswerProgress);
                        // Without a bean or observable the progress stays 0.
                        if (uiBeanAnswerProgress != null) {
                            uiBeanAnswerProgressInt = uiBeanAnswerProgress.get();
                        }
                }
        }
        // The progress bar's visibility is set here from the flag, while its value is set
        // separately under the 0x70 mask, so a progress change leaves visibility alone.
        if ((dirtyFlags & 0x64L) != 0) {
            this.ivStatus.setVisibility(ivStatusVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdoptNum, uiBeanAdoptNumString);
        }
        // The count text and all three list-area views depend only on the remember count, so they
        // share one mask.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRememberNum, uiBeanRememberNumString);
            this.rlRemember.setVisibility(rlRememberVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.ivEmpty.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setProgress(uiBeanAnswerProgressInt);
        }
        // The included title is rebound after this layout's own views.
        executeBindingsOn(includeTitle);
    }
}
