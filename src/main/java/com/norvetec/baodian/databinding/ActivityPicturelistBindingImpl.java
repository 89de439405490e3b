/*
 * Implements the activity_picturelist binding, where a single view is driven by data: the image
 * view is shown or hidden by the bean's isShowMC flag. setPictureListUiBean and the change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes those bits,
 * reads isShowMC through getIsShowMC, sets the image's visibility and runs the included title's
 * bindings. The bean occupies observable slot 1 and its isShowMC object slot 2. The
 * ZoomRecyclerView is only located by id and receives no bound values.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;

public class ActivityPicturelistBindingImpl extends ActivityPicturelistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four binding slots are 0 the root, 1 the image view, 2 the included title and 3 the
        // list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_title"},
                new int[] {2},
                new int[] {R.layout.include_title});
        // The list has an id but no bound value, so mapBindings finds it through this id map and
        // stores it at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPicturelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPicturelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, covering the observable slots 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.norvetec.baodian.mvp.ui.views.ZoomRecyclerView) bindings[3]
            , (IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xe mask, so the first pass sets
                // the image visibility.
                mDirtyFlags = 0x8L;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 7: pictureListUiBean
        if (7 == variableId) {
            setPictureListUiBean((com.norvetec.baodian.entity.PictureListUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictureListUiBean(@Nullable com.norvetec.baodian.entity.PictureListUiBean PictureListUiBean) {
        // Moves the slot 1 listener to the new bean, so only the current bean's whole-object
        // changes mark this binding dirty.
        updateRegistration(1, PictureListUiBean);
        this.mPictureListUiBean = PictureListUiBean;
        synchronized(this) {
            // There is no equality check, so setting a bean, even the one already held, forces
            // isShowMC to be read again through 0x2 in the 0xe mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title binding shares this binding's lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title, 1 the bean and 2 its isShowMC object; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangePictureListUiBean((com.norvetec.baodian.entity.PictureListUiBean) object, fieldId);
            case 2 :
                return onChangePictureListUiBeanIsShowMC((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePictureListUiBean(com.norvetec.baodian.entity.PictureListUiBean PictureListUiBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePictureListUiBeanIsShowMC(androidx.databinding.ObservableBoolean PictureListUiBeanIsShowMC, int fieldId) {
        // Only fieldId 0 counts. ObservableBoolean.set reports that only when the value actually
        // changes, so setting the value it already holds leaves the image as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets changes made during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        int pictureListUiBeanIsShowMCViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean pictureListUiBeanIsShowMC = null;
        boolean pictureListUiBeanIsShowMCGet = false;
        com.norvetec.baodian.entity.PictureListUiBean pictureListUiBean = mPictureListUiBean;

        // 0xe covers the bean, its isShowMC object and a full refresh. A title-only change (0x1)
        // skips this block, so only the include is rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                if (pictureListUiBean != null) {
                    // read pictureListUiBean.isShowMC
                    pictureListUiBeanIsShowMC = pictureListUiBean.getIsShowMC();
                }
                // Follows the current isShowMC object, or drops the registration when the bean or
                // the getter's result is null.
                updateRegistration(2, pictureListUiBeanIsShowMC);


                if (pictureListUiBeanIsShowMC != null) {
                    // read pictureListUiBean.isShowMC.get()
                    pictureListUiBeanIsShowMCGet = pictureListUiBeanIsShowMC.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(pictureListUiBeanIsShowMCGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read pictureListUiBean.isShowMC.get() ? View.VISIBLE : View.GONE
                pictureListUiBeanIsShowMCViewVISIBLEViewGONE = ((pictureListUiBeanIsShowMCGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isShowMC true gives VISIBLE, while false, a null bean or a null isShowMC
        // object gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageView.setVisibility(pictureListUiBeanIsShowMCViewVISIBLEViewGONE);
        }
        // The title's pending bindings run at the end of every pass, even when none of this
        // layout's own bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): pictureListUiBean
        flag 2 (0x4L): pictureListUiBean.isShowMC
        flag 3 (0x8L): null
        flag 4 (0x10L): pictureListUiBean.isShowMC.get() is false
        flag 5 (0x20L): pictureListUiBean.isShowMC.get() is true
    flag mapping end*/
}
