/*
 * Binds the content text view and the recycler view of ContactServiceActivity from the given root,
 * or from the window's decor view when no root is given. It clears both fields on unbind, and a
 * second unbind throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  public ContactServiceActivity target;

  @UiThread
  public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactServiceActivity_ViewBinding(ContactServiceActivity target, View source) {
    this.target = target;

    target.contactcerviceTvContent = Utils.findRequiredViewAsType(source, R.id.contactcervice_tv_content, "field 'contactcerviceTvContent'", TextView.class);
    target.contactcerviceRv = Utils.findRequiredViewAsType(source, R.id.contactcervice_rv, "field 'contactcerviceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer refers to the activity, so the activity can be
    // collected even if this object is still held.
    this.target = null;

    target.contactcerviceTvContent = null;
    target.contactcerviceRv = null;
  }
}
