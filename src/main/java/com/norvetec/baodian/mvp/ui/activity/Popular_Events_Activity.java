/*
 * Shows the details of an advertised item passed as a serialized intent extra, and hands it on
 * when its button is pressed. A button click first reports a click statistic, then rewrites the
 * item's jump type and button count, and finally passes the item to MainPresenter.handleAdJump.
 * The contact row gets its own listener, and a PopularEventsPresenter is built with the activity.
 * Getters expose the bound views to code outside the class.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.endpoints.Endpoints;
import app.data.ClickStatReporter;
import app.data.UserSession;
import app.mirinia.MainPresenter;
import app.ui.callback2.PopularEventsPresenter;
import app.ui.listener2.ContactServiceClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;

import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class Popular_Events_Activity extends DbaseActivity implements View.OnClickListener{
	@BindView(R.id.talkKeFu)
	public RelativeLayout talkKeFu;
	@BindView(R.id.nextTiYan)
	public RelativeLayout nextTiYan;
	@BindView(R.id.lxkf)
	public TextView lxkf;
	@BindView(R.id.tiyan)
	public Button tiyan;
	@BindView(R.id.xiangqingImage)
	public WebView xiangqingImage;


	public ADSItemBeans item;

	/**
	 * Static bridge that lets outside code reach the private trackClick.
	 */
	public static void trackButtonClick(Popular_Events_Activity act, String btnName) {
		act.trackClick(btnName);
	}

	private void trackClick(String btnName) {
		// All values are collected as strings and passed with the stats address to
		// ClickStatReporter.report.
		Map<String, String> params = new HashMap<>(13);
		params.put("userName", UserSession.getInstance().loadLoginInfo().getUserPhone());
		params.put("appEName", UserSession.getInstance().getAppEName());
		params.put("appName", UserSession.getInstance().getAppName());
		params.put("codeName", "demo");
		// userType is "0" when the app's version name equals the trial label, otherwise "1".
		if (Endpoints.TRIAL_VERSION_LABEL.equals(UserSession.getInstance().getAppVnName())) {
			params.put("userType", "0");
		} else {
			params.put("userType", "1");
		}
		params.put("agentCode", "9080");
		params.put("appVN", String.valueOf(UserSession.getInstance().getAppVn()));
		params.put("clientType", "5");
		params.put("btnName", btnName);
		ClickStatReporter.report(this, "https://datastats.example/api/stats/new/statistics/userclick", params);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_popular__events_);
		ButterKnife.bind(this);
		// item is null when the extra is absent; onClick checks for that before using it.
		item = (ADSItemBeans) context.getIntent().getSerializableExtra(context.getString(R.string.intent_tag_data));
		tiyan.setOnClickListener(this::onClick);
		// The presenter instance is not kept in a field here.
		new PopularEventsPresenter(this);
		setContentTitle("详情介绍");
		talkKeFu.setOnClickListener(new ContactServiceClickListener(this));

	}



	public TextView initNetworkMonitor(){
		return lxkf;
	}

	public WebView checkNetworkState(){
		return xiangqingImage;
	}


	public RelativeLayout getNextTiYan(){
		return nextTiYan;
	}


	public RelativeLayout getTalkKeFu(){
		return talkKeFu;
	}


	public Button getTiyan(){
		return tiyan;
	}

	@Override
	public void onClick(View v) {
		// Clicks act only on the tiyan button and only when an item was passed in.
		if (v.getId() == R.id.tiyan && item != null) {
			// The reported name joins the item's inner sign and the trimmed button text with a
			// dash, for example sign "X" and text " Go " give "X-Go".
			trackClick(item.getInnerSign() + "-" + tiyan.getText().toString().trim());
			// Each "button then next" type becomes its direct counterpart, for example
			// JUMP_BTN_NEXT_OUT_URL becomes JUMP_OUT_URL with one button. The item is changed in
			// place, so a second click on the same item sees the rewritten type and falls to
			// default.
			switch (item.getJumpEnum()) {
				case JUMP_BTN_NEXT_SHOW_IMG:
					item.setBtnNums(0);
					item.setJumpEnum(PopJumpEnum.JUMP_ONLY_SHOW_IMG);
					break;
				case JUMP_BTN_NEXT_OUT_URL:
					item.setBtnNums(1);
					item.setJumpEnum(PopJumpEnum.JUMP_OUT_URL);
					break;
				case JUMP_BTN_NEXT_QQ_GROUP:
					item.setBtnNums(1);
					item.setJumpEnum(PopJumpEnum.JUMP_OUT_QQ_GROUP);
					break;
				case JUMP_BTN_NEXT_ACTIVITY:
					item.setBtnNums(1);
					item.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
					break;
				case JUMP_BTN_CALL:
					item.setBtnNums(0);
					item.setJumpEnum(PopJumpEnum.JUMP_OUT_CALL);
					Logger.print("----电话-11-" + item.toString());
					break;
				default:
					break;
			}

			Logger.print("----电话--"+item.toString());

			// The rewritten item goes to the shared presenter together with a fresh Intent.
			MainPresenter.getInstance(this).handleAdJump(item, new Intent(),this);

		} 

	}
}
