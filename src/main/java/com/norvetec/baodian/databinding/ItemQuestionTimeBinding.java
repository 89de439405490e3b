/*
 * Stores the row's QuestionTimeUiBean for the subclass. setItem is abstract so the implementation
 * can record the item and request a rebind. getItem hands back the field, which is null until set.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.entity.QuestionTimeUiBean;

/**
 * Binding of a data-bound row: its item variable (binding variable 4).
 */
public abstract class ItemQuestionTimeBinding extends ViewDataBinding {
  @Bindable
  protected QuestionTimeUiBean mItem;

  protected ItemQuestionTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable QuestionTimeUiBean item);

  @Nullable
  public QuestionTimeUiBean getItem() {
    return mItem;
  }
}
