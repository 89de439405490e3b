/*
 * Binds five views of TypeJobActivity's layout to its public fields: the search box, the search
 * icon, two RecyclerViews and the hint label. The one-argument constructor passes the window's
 * decor view as the root to search. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has the wrong type. unbind clears the target reference first and then nulls each field,
 * and a repeated unbind throws IllegalStateException.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class TypeJobActivity_ViewBinding implements Unbinder {
  public TypeJobActivity target;

  @UiThread
  public TypeJobActivity_ViewBinding(TypeJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeJobActivity_ViewBinding(TypeJobActivity target, View source) {
    this.target = target;

    target.typjobEtSearch = Utils.findRequiredViewAsType(source, R.id.typjob_et_search, "field 'typjobEtSearch'", EditText.class);
    target.typjobIvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_iv_search, "field 'typjobIvSearch'", ImageView.class);
    target.typjobRvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_rv_sarch, "field 'typjobRvSearch'", RecyclerView.class);
    target.typjobTvToast = Utils.findRequiredViewAsType(source, R.id.typjob_tv_toast, "field 'typjobTvToast'", TextView.class);
    target.typjobNewList = Utils.findRequiredViewAsType(source, R.id.typjob_new_list, "field 'typjobNewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeJobActivity target = this.target;
    // This guard is reached only on a second unbind, because the line below has already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typjobEtSearch = null;
    target.typjobIvSearch = null;
    target.typjobRvSearch = null;
    target.typjobTvToast = null;
    target.typjobNewList = null;
  }
}
