/*
 * Implements the bind_title binding, which tracks a CbaseBean and three observables read from it:
 * isShowTitleRight, titleName and titleRightName. setBean and the observable callbacks routed
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the object's lock, then re-registers listeners on whatever
 * observables the bean now holds. It writes only the views whose masks match: titleRight's
 * visibility and text, and titleName's text.
 */
package com.fenvatec.ksbao.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.view.data.binding.BindingIds;

import com.fenvatec.ksbao.baselib.R;

public class BindTitleBindingImpl extends BindTitleBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no expression are found by id; toolbar_left goes to slot 3 of the
    // 4-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_left, 3);
  }

  // dirty bits: 0x1 isShowTitleRight, 0x2 titleName, 0x4 titleRightName, 0x8 bean, 0x10 all
  public long mDirtyFlags = -1L;

  public BindTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and fills 4 slots, which the casts below read as toolbar 0,
    // titleName 1, titleRight 2 and toolbarLeft 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BindTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.fenvatec.ksbao.baselib.view.MarqueeTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate the three views that have expressions.
    this.toolbar.setTag(null);
    this.titleRight.setTag(null);
    this.titleName.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with the all bit 0x10. Every mask in executeBindings includes 0x10,
        // so the next pass rereads all three values.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still due, including the initial -1 that stays until
        // invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any other id, which tells the caller this layout has no such variable.
      if (BindingIds.bean == variableId) {
        setBean((com.fenvatec.ksbao.baselib.entity.CbaseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.CbaseBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // Bit 0x8 is in all three masks (0x19, 0x1a and 0x1c), so a new bean refreshes the
        // visibility, the title and the right-hand text.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // These local field ids match the updateRegistration slots in executeBindings: 0 is
            // the visibility flag, 1 the title and 2 the right-hand text.
            return onShowTitleRightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onTitleNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onTitleRightNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onShowTitleRightChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
    // Only a whole-value change (BindingIds.all) marks the bit. Any other property id returns
    // false and marks nothing.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleNameChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleRightNameChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
    if (fieldId == BindingIds.all) {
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
      // Snapshots and clears the bits under the lock. A change that arrives during this pass sets
      // fresh bits and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenvatec.ksbao.baselib.entity.CbaseBean bean = mBean;
    boolean beanIsShowTitleRightGet = false;
    java.lang.String beanTitleNameGet = null;
    androidx.databinding.ObservableBoolean beanIsShowTitleRight = null;
    int beanIsShowTitleRightViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> beanTitleName = null;
    java.lang.String beanTitleRightNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> beanTitleRightName = null;

    // 0x1f covers every bit; when none is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                if (bean != null) {
                    // read bean.isShowTitleRight
                    beanIsShowTitleRight = bean.isShowTitleRight;
                }
                // Moves the slot-0 listener to the bean's current ObservableBoolean, or drops it
                // when the bean or the field is null.
                updateRegistration(0, beanIsShowTitleRight);


                // With a null bean or a null flag the value stays false, so titleRight is set to
                // GONE below.
                if (beanIsShowTitleRight != null) {
                    // read bean.isShowTitleRight.get()
                    beanIsShowTitleRightGet = beanIsShowTitleRight.get();
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if (beanIsShowTitleRightGet) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


                // read bean.isShowTitleRight.get() ? View.VISIBLE : View.GONE
                beanIsShowTitleRightViewVISIBLEViewGONE = ((beanIsShowTitleRightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (bean != null) {
                    // read bean.titleName
                    beanTitleName = bean.titleName;
                }
                // Example: after titleName.set fires, the bits are 0x2. 0x2 & 0x1a is nonzero, so
                // only this block and the titleName write run, while 0x2 & 0x19 and 0x2 & 0x1c are
                // zero.
                updateRegistration(1, beanTitleName);


                if (beanTitleName != null) {
                    // read bean.titleName.get()
                    beanTitleNameGet = beanTitleName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (bean != null) {
                    // read bean.titleRightName
                    beanTitleRightName = bean.titleRightName;
                }
                updateRegistration(2, beanTitleRightName);


                if (beanTitleRightName != null) {
                    // read bean.titleRightName.get()
                    beanTitleRightNameGet = beanTitleRightName.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.titleRight.setVisibility(beanIsShowTitleRightViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // TextViewBindingAdapter.setText compares the new text with the current text and skips the
        // call when they are equal.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRight, beanTitleRightNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, beanTitleNameGet);
    }
  }
}
