/*
 * Shows a plan result screen: it binds two text views, creates a PlanCPResultPresenter and asks it
 * to load data, and gives the presenter both text views through getters. The back button closes
 * the screen and the start button hands off to the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.callback2.PlanCPResultPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;

public class PlanCPResultActivity extends BaseActivityA {
	@BindView(R.id.plan_static_right)
	public TextView planStaticRight;
	@BindView(R.id.plan_static_done)
	public TextView planStaticDone;

	public PlanCPResultPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_cpresult);
		ButterKnife.bind(this);
		// The presenter is built after ButterKnife binding, so the text views it reads through the
		// getters already exist.
		initPresenter();
	}

	private void initPresenter() {
		presenter = new PlanCPResultPresenter(this);
		presenter.loadData();
	}

	/**
	 * Returns the bound planStaticRight view.
	 */
	public TextView observeLiveData(){
		return planStaticRight;
	}

	public TextView getPlanStaticDone(){
		return planStaticDone;
	}

	/**
	 * back_img closes the activity; start_plan delegates to the presenter.
	 */
	@OnClick({R.id.back_img, R.id.start_plan})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finish();
				break;
			case R.id.start_plan:
				presenter.startPlan();
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
