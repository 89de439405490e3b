/*
 * Holds the row's MiriNiaUiBean for the subclass, which must implement setItem to store it and
 * schedule a rebind. getItem returns the stored item and is null until setItem runs.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.entity.MiriNiaUiBean;

/**
 * Binding of a data-bound row: its item variable (binding variable 4).
 */
public abstract class ItemQuestionFpBinding extends ViewDataBinding {
  @Bindable
  protected MiriNiaUiBean mItem;

  protected ItemQuestionFpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MiriNiaUiBean item);

  @Nullable
  public MiriNiaUiBean getItem() {
    return mItem;
  }
}
