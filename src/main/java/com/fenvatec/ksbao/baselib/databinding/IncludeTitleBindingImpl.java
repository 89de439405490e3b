/*
 * Implements the include_title binding, which copies one String into titleText. setTitle stores
 * the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and writes the title when bit 0x1 or the all bit 0x2 is set. No observables are
 * registered, so field-change callbacks never mark anything.
 */
package com.fenvatec.ksbao.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.view.data.binding.BindingIds;

import com.fenvatec.ksbao.baselib.R;

public class IncludeTitleBindingImpl extends IncludeTitleBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // toolbar_left and toolbar_right have ids but no expressions, so they are found by id into
    // slots 2 and 3; toolbar and titleText take slots 0 and 1.
    sViewsWithIds.put(R.id.toolbar_left, 2);
    sViewsWithIds.put(R.id.toolbar_right, 3);
  }

  // dirty bits: 0x1 title, 0x2 all
  public long mDirtyFlags = -1L;

  public IncludeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public IncludeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.fenvatec.ksbao.baselib.view.MarqueeTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate the two views that have expressions.
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the all bit 0x2, which the 0x3 mask in executeBindings matches, so the next
        // pass rewrites the title.
        mDirtyFlags = 0x2L;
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
      if (BindingIds.title == variableId) {
        setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observables are registered, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the bits under the lock means a setTitle call during this pass leaves bit 0x1 set
      // for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    // Example: after setTitle the bits are 0x1, and 0x1 & 0x3 is nonzero, so titleText receives
    // the string. A null title is passed to setText as it is.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
