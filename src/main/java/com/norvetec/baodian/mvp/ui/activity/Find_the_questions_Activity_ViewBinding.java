/*
 * Connects six views of Find_the_questions_Activity: the finButton and unfind images, the findList
 * RecyclerView, the findContent EditText, unfindLayout and the SmartRefreshLayout named refresh.
 * The lookups stop at the first failing id, so the fields after it stay unset and the exception
 * names the failing field. unbind nulls all six fields and cuts the link to the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Find_the_questions_Activity_ViewBinding implements Unbinder {
  public Find_the_questions_Activity target;

  @UiThread
  public Find_the_questions_Activity_ViewBinding(Find_the_questions_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Find_the_questions_Activity_ViewBinding(Find_the_questions_Activity target, View source) {
    this.target = target;

    target.finButton = Utils.findRequiredViewAsType(source, R.id.finButton, "field 'finButton'", ImageView.class);
    // The resource id fianList and the field findList are tied together only by this line, so the
    // layout must keep the id exactly as spelled here.
    target.findList = Utils.findRequiredViewAsType(source, R.id.fianList, "field 'findList'", RecyclerView.class);
    target.findContent = Utils.findRequiredViewAsType(source, R.id.findContent, "field 'findContent'", EditText.class);
    target.unfind = Utils.findRequiredViewAsType(source, R.id.unfind, "field 'unfind'", ImageView.class);
    target.unfindLayout = Utils.findRequiredViewAsType(source, R.id.unfindLayout, "field 'unfindLayout'", RelativeLayout.class);
    // refresh is typed as SmartRefreshLayout, so the layout must use that class under this id.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Find_the_questions_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finButton = null;
    target.findList = null;
    target.findContent = null;
    target.unfind = null;
    target.unfindLayout = null;
    target.refresh = null;
  }
}
