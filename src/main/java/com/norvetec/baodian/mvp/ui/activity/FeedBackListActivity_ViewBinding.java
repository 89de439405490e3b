/*
 * Binds the feedback ListView, the talk button and the intentLookAnswer layout of
 * FeedBackListActivity, and clears them on unbind. The one-argument constructor relies on
 * setContentView having run, since it searches the window's decor view.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class FeedBackListActivity_ViewBinding implements Unbinder {
  public FeedBackListActivity target;

  @UiThread
  public FeedBackListActivity_ViewBinding(FeedBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackListActivity_ViewBinding(FeedBackListActivity target, View source) {
    this.target = target;

    target.feedListView = Utils.findRequiredViewAsType(source, R.id.feedListView, "field 'feedListView'", ListView.class);
    target.talkButton = Utils.findRequiredViewAsType(source, R.id.talkButton, "field 'talkButton'", Button.class);
    // intentLookAnswer is typed as LinearLayout, so the view with this id must be one.
    target.intentLookAnswer = Utils.findRequiredViewAsType(source, R.id.intentLookAnswer, "field 'intentLookAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackListActivity target = this.target;
    // Calling unbind twice throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedListView = null;
    target.talkButton = null;
    target.intentLookAnswer = null;
  }
}
