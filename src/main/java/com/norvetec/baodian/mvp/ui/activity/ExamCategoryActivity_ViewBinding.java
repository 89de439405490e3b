/*
 * Binds and clears the five view fields of ExamCategoryActivity by ID, in the ButterKnife style.
 * Each lookup throws if its view is missing or has the wrong type. unbind nulls the same fields
 * and may run only once per binding.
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

public class ExamCategoryActivity_ViewBinding implements Unbinder {
  public ExamCategoryActivity target;

  @UiThread
  public ExamCategoryActivity_ViewBinding(ExamCategoryActivity target) {
    // Uses the decor view so the IDs are found anywhere in the window; the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamCategoryActivity_ViewBinding(ExamCategoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.examcat_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.typjobEtSearch = Utils.findRequiredViewAsType(source, R.id.typjob_et_search, "field 'typjobEtSearch'", EditText.class);
    target.typjobIvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_iv_search, "field 'typjobIvSearch'", ImageView.class);
    target.typjobRvSearch = Utils.findRequiredViewAsType(source, R.id.typjob_rv_sarch, "field 'typjobRvSearch'", RecyclerView.class);
    target.typjobTvToast = Utils.findRequiredViewAsType(source, R.id.typjob_tv_toast, "field 'typjobTvToast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCategoryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.typjobEtSearch = null;
    target.typjobIvSearch = null;
    target.typjobRvSearch = null;
    target.typjobTvToast = null;
  }
}
