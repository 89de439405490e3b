/*
 * Looks up the views of an OtherVideoMenuActivity by id in a source view tree, stores them in the
 * activity's fields, and attaches click listeners to the title-left layout and the right button.
 * The one-argument constructor uses the activity window's decor view as that source tree. unbind
 * reverses the binding by clearing the activity fields and detaching both listeners. Because
 * unbind clears target before anything else, a second call throws IllegalStateException.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.OtherVideoMenuClickListener;
import app.ui.listener2.OtherVideoMenuSecondClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class OtherVideoMenuActivity_ViewBinding implements Unbinder {
	public OtherVideoMenuActivity target;
	/**
	 * The two clickable views are kept here so unbind can detach their listeners without finding
	 * them again.
	 */
	public View viewTitleLeft;
	public View viewBtnRight;

	@UiThread
	public OtherVideoMenuActivity_ViewBinding(OtherVideoMenuActivity target) {
		// The decor view holds the content only after the activity has set its layout, so this
		// constructor must run after setContentView or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OtherVideoMenuActivity_ViewBinding(final OtherVideoMenuActivity target, View source) {
		this.target = target;

		View view;
		target.videoMenu = Utils.findRequiredViewAsType(source, R.id.video_menu, "field 'videoMenu'", ListView.class);
		target.videoMenuLayout = Utils.findRequiredViewAsType(source, R.id.video_menu_layout, "field 'videoMenuLayout'", RelativeLayout.class);
		target.videoList = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'videoList'", ListView.class);
		target.videoListLayout = Utils.findRequiredViewAsType(source, R.id.video_list_layout, "field 'videoListLayout'", RelativeLayout.class);
		// The raw view is fetched first because the listener is attached to it, and castView then
		// checks that it really is a LinearLayout before it is stored in the field.
		view = Utils.findRequiredView(source, R.id.title_d_left, "field 'titleLlLeft' and method 'onViewClicked'");
		target.titleLlLeft = Utils.castView(view, R.id.title_d_left, "field 'titleLlLeft'", LinearLayout.class);
		// The listener built below gets both this binding and the activity.
		viewTitleLeft = view;
		//点击
		view.setOnClickListener(new OtherVideoMenuClickListener(this, target));
		target.titleTvContent = Utils.findRequiredViewAsType(source, R.id.title_tvd_content, "field 'titleTvContent'", TextView.class);
		// The right button follows the same find, cast and keep steps as the title-left view, and
		// gets its own listener class.
		view = Utils.findRequiredView(source, R.id.btn_dright, "field 'btnRight' and method 'onViewClicked'");
		target.btnRight = Utils.castView(view, R.id.btn_dright, "field 'btnRight'", Button.class);
		viewBtnRight = view;
		view.setOnClickListener(new OtherVideoMenuSecondClickListener(this,target));
		target.videoRlBottom = Utils.findRequiredViewAsType(source, R.id.video_rl_bottom, "field 'videoRlBottom'", RelativeLayout.class);
		target.videoTvBottom = Utils.findRequiredViewAsType(source, R.id.video_tv_bottom, "field 'videoTvBottom'", TextView.class);
		target.videoTvResult = Utils.findRequiredViewAsType(source, R.id.video_tv_result, "field 'videoTvResult'", TextView.class);
		target.listViewContainer = Utils.findRequiredViewAsType(source, R.id.video_rl_lv_container, "field 'listViewContainer'", RelativeLayout.class);
		target.tvHite = Utils.findRequiredViewAsType(source, R.id.video_rl_tv_hite, "field 'tvHite'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OtherVideoMenuActivity target = this.target;
		// Guards against unbinding twice; target is cleared on the next line, so a repeat call
		// reaches this throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.videoMenu = null;
		target.videoMenuLayout = null;
		target.videoList = null;
		target.videoListLayout = null;
		target.titleLlLeft = null;
		target.titleTvContent = null;
		target.btnRight = null;
		target.videoRlBottom = null;
		target.videoTvBottom = null;
		target.videoTvResult = null;
		target.listViewContainer = null;
		target.tvHite = null;

		// viewTitleLeft and viewBtnRight are always set in the constructor, so they are non-null
		// here on the first unbind.
		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft = null;
		viewBtnRight.setOnClickListener(null);
		viewBtnRight = null;
	}
}
