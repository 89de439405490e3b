/*
 * Fills the seeNoAnswer button and the QuestionCardList recycler view of Answer_interface_Activity
 * from its layout, and empties them on unbind. Both constructors end in the same lookups, and the
 * shorter one takes the root from the activity's window. A missing id or a wrong view type stops
 * binding with an exception naming the field.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Answer_interface_Activity_ViewBinding implements Unbinder {
  public Answer_interface_Activity target;

  @UiThread
  public Answer_interface_Activity_ViewBinding(Answer_interface_Activity target) {
    // The decor view holds these ids only once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Answer_interface_Activity_ViewBinding(Answer_interface_Activity target, View source) {
    this.target = target;

    target.seeNoAnswer = Utils.findRequiredViewAsType(source, R.id.seeNoAnswer, "field 'seeNoAnswer'", Button.class);
    target.QuestionCardList = Utils.findRequiredViewAsType(source, R.id.Question_cardList, "field 'QuestionCardList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Answer_interface_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeNoAnswer = null;
    target.QuestionCardList = null;
  }
}
