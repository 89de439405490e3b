/*
 * Binds the about screen's tab strip and its non-scrolling pager into the activity's fields, and
 * clears them again in unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.NoScrollViewPager;

public class AboutUsActivity_ViewBinding implements Unbinder {
  public AboutUsActivity target;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.aboutTablay = Utils.findRequiredViewAsType(source, R.id.aboutTablay, "field 'aboutTablay'", TabLayout.class);
    target.aboutViewPager = Utils.findRequiredViewAsType(source, R.id.aboutViewPager, "field 'aboutViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutTablay = null;
    target.aboutViewPager = null;
  }
}
