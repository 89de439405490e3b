/*
 * Fills MeasurementActivity's list and start-button fields from the layout, attaches the button's
 * click listener, and clears both fields on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.MeasurementClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

/**
 * Binds the views of MeasurementActivity; the start button goes to onViewClicked.
 */
public class MeasurementActivity_ViewBinding implements Unbinder {
  public MeasurementActivity target;

  @UiThread
  public MeasurementActivity_ViewBinding(MeasurementActivity target) {
    // This constructor searches the window's decor view, so setContentView must have run before
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurementActivity_ViewBinding(MeasurementActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, and then
    // the fields after it are left unset.
    target.measurementList = Utils.findRequiredViewAsType(source, R.id.measurement_list, "field 'measurementList'", ListView.class);
    target.measurementStart = Utils.findRequiredViewAsType(source, R.id.measurement_start, "field 'measurementStart'", Button.class);
    target.measurementStart.setOnClickListener(new MeasurementClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasurementActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.measurementList = null;
    target.measurementStart = null;
  }
}
