/*
 * ButterKnife binding that looks up the four views of RegisterExamActivity by id and writes them
 * into its public fields, then clears them again on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class RegisterExamActivity_ViewBinding implements Unbinder {
  public RegisterExamActivity target;

  @UiThread
  public RegisterExamActivity_ViewBinding(RegisterExamActivity target) {
    // With no root view given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterExamActivity_ViewBinding(RegisterExamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view is of another type.
    target.examRecyclerView = Utils.findRequiredViewAsType(source, R.id.examcat_rv, "field 'examRecyclerView'", RecyclerView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.typjob_rv_sarch, "field 'searchRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.typjob_tv_toast, "field 'emptyView'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.typjob_et_search, "field 'searchEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterExamActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examRecyclerView = null;
    target.searchRecyclerView = null;
    target.emptyView = null;
    target.searchEdit = null;
  }
}
