/*
 * Binds the live-review playback layout. A static table maps ten view ids to slots 1–10 of an
 * eleven-slot array, and mapBindings fills that array from the inflated root. The private
 * constructor hands the typed views to the parent and keeps the root LinearLayout from slot 0. A
 * single dirty-flag word, guarded by synchronized(this), is the only shared state: setUiBean and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears them.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.R;

public class ActivityLiveReviewPlayBindingImpl extends ActivityLiveReviewPlayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its index in the bindings array. Index 0 is left for the
        // root, so mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.header_ly, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.share_button, 3);
        sViewsWithIds.put(R.id.ali_video, 4);
        sViewsWithIds.put(R.id.play_button, 5);
        sViewsWithIds.put(R.id.fullscreen_button, 6);
        sViewsWithIds.put(R.id.ppt_pager, 7);
        sViewsWithIds.put(R.id.ppt_prev_button, 8);
        sViewsWithIds.put(R.id.ppt_next_button, 9);
        sViewsWithIds.put(R.id.video_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveReviewPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must stay one more than the highest index in sViewsWithIds (10), or the casts in
        // the private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReviewPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields to track, which matches
        // onFieldChange always returning false. Arguments follow the parent constructor's order
        // rather than slot order, so slot 4 is read first.
        super(bindingComponent, root, 0
            , (com.norvetec.baodian.alivideo.AliyunVodPlayerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, so that setRootTag can attach this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the all bit from the flag mapping, and a full
                // rebind covers any pending uiBean bit it replaces.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only executeBindings resetting the word to 0 makes
            // this return false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only uiBean is accepted. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (BR.uiBean == variableId) {
            setUiBean((com.norvetec.baodian.entity.LiveReviewPlayUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so a rebind that runs once the flag is set sees the
     * new value. A null bean is stored the same way.
     */
    public void setUiBean(@Nullable com.norvetec.baodian.entity.LiveReviewPlayUiBean UiBean) {
        this.mUiBean = UiBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiBean);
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
            // Copying and clearing under the lock means a bit set by another thread after this
            // point lands in a fresh word and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiBean
        flag 1 (0x2L): null
    flag mapping end*/
}
