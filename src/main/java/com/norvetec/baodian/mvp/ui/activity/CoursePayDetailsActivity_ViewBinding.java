/*
 * Binds the views of a CoursePayDetailsActivity. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity's fields. It also attaches click listeners to
 * four of those views and keeps those four views in its own fields. unbind reverses all of this by
 * clearing the activity's fields and detaching the listeners. It can run only once, because it
 * clears target and throws if target is already null.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.CoursePayBackListener;
import app.ui.listener2.CoursePayClickListener;
import app.ui.listener2.CoursePayDetailsClickListener;
import app.ui.listener2.CoursePayShareListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class CoursePayDetailsActivity_ViewBinding implements Unbinder {
    public CoursePayDetailsActivity target;
    /**
     * These four views are kept so that unbind can remove their listeners without looking them up
     * again.
     */
    public View keFuView;
    public View backView;
    public View shiYongView;
    public View buyView;
    @UiThread
    public CoursePayDetailsActivity_ViewBinding(CoursePayDetailsActivity target) {
        // The window's decor view is used as the root, so every bound id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public CoursePayDetailsActivity_ViewBinding(CoursePayDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // only names the field in that error message.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list_pay, "field 'recycleList'", RecyclerView.class);
        target.payBtnLy = Utils.findRequiredViewAsType(source, R.id.pay_btn_ly, "field 'payBtnLy'", LinearLayout.class);
        target.gmjTV = Utils.findRequiredViewAsType(source, R.id.gmj_tv, "field 'gmjTV'", TextView.class);
        target.yjTV = Utils.findRequiredViewAsType(source, R.id.yj_tv, "field 'yjTV'", TextView.class);
        View view;
        // Each clickable view is found once, cast into the activity field, kept here, and given a
        // listener that receives both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.kefu_ly, "field 'keFuLy' and method 'onViewClicked'");
        target.keFuLy = Utils.castView(view, R.id.kefu_ly, "field 'keFuLy'", LinearLayout.class);
        keFuView = view;
        view.setOnClickListener(new CoursePayClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        backView = view;
        view.setOnClickListener(new CoursePayBackListener(this,target));

        view = Utils.findRequiredView(source, R.id.shiyong_ly, "field 'shiYongLy' and method 'onViewClicked'");
        target.shiYongLy = Utils.castView(view, R.id.shiyong_ly, "field 'shiYongLy'", LinearLayout.class);
        shiYongView = view;
        view.setOnClickListener(new CoursePayShareListener(this,target));

        view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
        target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
        buyView = view;
        view.setOnClickListener(new CoursePayDetailsClickListener(this,target));

    }
    @Override
    @CallSuper
    public void unbind() {
        CoursePayDetailsActivity target = this.target;
        // A second call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.recycleList = null;
        target.payBtnLy = null;
        target.gmjTV = null;
        target.yjTV = null;
        target.keFuLy = null;
        target.backImg = null;
        target.shiYongLy = null;
        target.buyTv = null;

        // The listeners are detached before the references are dropped, so after unbind these
        // views no longer react to clicks.
        keFuView.setOnClickListener(null);
        keFuView = null;
        backView.setOnClickListener(null);
        backView = null;
        shiYongView.setOnClickListener(null);
        shiYongView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
