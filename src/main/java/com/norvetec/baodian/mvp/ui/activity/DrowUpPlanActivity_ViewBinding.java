/*
 * Binds DrowUpPlanActivity: it stores the RecyclerView in the activity and attaches a click
 * listener to the back image. unbind clears both and throws if it is called a second time.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.main.base.mvp.ui.activity.PlanBackClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class DrowUpPlanActivity_ViewBinding implements Unbinder {
    public DrowUpPlanActivity target;
    /**
     * Kept only so that unbind can remove the click listener.
     */
    public View backView;

    @UiThread
    public DrowUpPlanActivity_ViewBinding(DrowUpPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrowUpPlanActivity_ViewBinding(DrowUpPlanActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_plan, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The back image is looked up only to attach a listener; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new PlanBackClickListener(this,target));

    }

    @Override
    @CallSuper
    public void unbind() {
        DrowUpPlanActivity target = this.target;
        // The first call cleared target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target.recyclerView = null;
       backView.setOnClickListener(null);
       backView = null;

    }
}
