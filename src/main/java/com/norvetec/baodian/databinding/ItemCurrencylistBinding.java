package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

/**
 * Binding of a 就考这些 material row, a paper's review video row or an offline video row: its bean variable (binding variable 1).
 */
public abstract class ItemCurrencylistBinding extends ViewDataBinding {
  @Bindable
  protected AbaseBean mBean;

  protected ItemCurrencylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AbaseBean bean);

  @Nullable
  public AbaseBean getBean() {
    return mBean;
  }
}
