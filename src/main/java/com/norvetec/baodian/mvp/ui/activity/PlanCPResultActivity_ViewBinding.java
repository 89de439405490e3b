/*
 * Binds a PlanCPResultActivity's two text views from a source view tree and attaches click
 * listeners to the back image and the start-plan view, keeping both views so unbind can detach
 * their listeners. The one-argument constructor uses the window's decor view. Because unbind
 * clears target first, a second call throws IllegalStateException.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.PlanCPResultClickListener;
import app.ui.listener2.PlanCPResultShareListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class PlanCPResultActivity_ViewBinding implements Unbinder {
	public PlanCPResultActivity target;
	public View viewBackImg;
	public View viewStartPlan;

	@UiThread
	public PlanCPResultActivity_ViewBinding(PlanCPResultActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PlanCPResultActivity_ViewBinding(final PlanCPResultActivity target, View source) {
		this.target = target;

		View view;
		target.planStaticRight = Utils.findRequiredViewAsType(source, R.id.plan_static_right, "field 'planStaticRight'", TextView.class);
		target.planStaticDone = Utils.findRequiredViewAsType(source, R.id.plan_static_done, "field 'planStaticDone'", TextView.class);
		// back_img has no field in the activity; it is looked up only to receive a click listener.
		view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
		viewBackImg = view;
		//点击
		view.setOnClickListener(new PlanCPResultClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.start_plan, "method 'onViewClicked'");
		viewStartPlan = view;
		// Each listener gets both this binding and the activity.
		view.setOnClickListener(new PlanCPResultShareListener(this,target));
	}

	@Override
	@CallSuper
	public void unbind() {
		PlanCPResultActivity target = this.target;
		// target is cleared on the next line, so any repeat unbind reaches this throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.planStaticRight = null;
		target.planStaticDone = null;

		viewBackImg.setOnClickListener(null);
		viewBackImg = null;
		viewStartPlan.setOnClickListener(null);
		viewStartPlan = null;
	}
}
