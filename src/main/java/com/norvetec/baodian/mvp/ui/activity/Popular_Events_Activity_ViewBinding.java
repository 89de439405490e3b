/*
 * Binds five views of a Popular_Events_Activity from a source view tree into its fields, and
 * clears them again in unbind. No listeners are attached here, so unbind only nulls fields, and a
 * second call throws IllegalStateException.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Popular_Events_Activity_ViewBinding implements Unbinder {
	public Popular_Events_Activity target;

	@UiThread
	public Popular_Events_Activity_ViewBinding(Popular_Events_Activity target) {
		// Uses the decor view, which holds the views only after the activity has set its layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Popular_Events_Activity_ViewBinding(Popular_Events_Activity target, View source) {
		this.target = target;

		target.talkKeFu = Utils.findRequiredViewAsType(source, R.id.talkKeFu, "field 'talkKeFu'", RelativeLayout.class);
		target.nextTiYan = Utils.findRequiredViewAsType(source, R.id.nextTiYan, "field 'nextTiYan'", RelativeLayout.class);
		target.lxkf = Utils.findRequiredViewAsType(source, R.id.lxkf, "field 'lxkf'", TextView.class);
		target.tiyan = Utils.findRequiredViewAsType(source, R.id.tiyan, "field 'tiyan'", Button.class);
		target.xiangqingImage = Utils.findRequiredViewAsType(source, R.id.xiangqingImage, "field 'xiangqingImage'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		Popular_Events_Activity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any repeat unbind hit the guard above.
		this.target = null;

		target.talkKeFu = null;
		target.nextTiYan = null;
		target.lxkf = null;
		target.tiyan = null;
		target.xiangqingImage = null;
	}
}
