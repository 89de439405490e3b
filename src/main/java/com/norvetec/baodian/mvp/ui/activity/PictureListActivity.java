/*
 * Shows a scrollable, zoomable list of pictures for a tag passed in the intent. onCreate injects
 * dependencies and then calls initUtil, getData, refreshView and setListener, in an order that
 * matters: initUtil creates the binding, view model and model that the later steps use. getData
 * asks the view model to load pictures, and refreshView feeds every list the view model emits into
 * the adapter. A tap on the image view asks the view model to reload.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.ui.callback.TitleBarHelper;
import app.ui.callback.ToolbarDelegate;
import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;
import app.di.component2.InjectorComponent;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.databinding.ActivityPicturelistBinding;
import com.norvetec.baodian.mvp.model.PictureListModel;
import com.norvetec.baodian.mvp.ui.adapter.PictureListAdapter;
import com.norvetec.baodian.mvp.viewmodel.PictureListViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PictureListActivity extends EbaseActivity implements ToolbarDelegate {
	@Inject
	public Lazy<UserSession> userProvider;
	@Inject
	public Lazy<FpPermissionManager> configProvider;
	@Inject
	public Lazy<ACache> sessionProvider;

	public ActivityPicturelistBinding binding;

	public PictureListViewModel viewModel;
	public PictureListModel model;
	public PictureListAdapter adapter;

	public CompositeDisposable disposables;

	/**
	 * Taken from the isvip intent extra in initUtil, false when absent.
	 */
	public boolean vip;
	public String tagName = "";


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection runs before initUtil, so the Lazy fields are set before any method here can
		// read them.
		InjectorComponent.builder().build().inject(this);
		initUtil();
		getData();
		refreshView();
		setListener();
	}

	private void setListener() {
		bindBackButton(this,binding.includeTitle.toolbarRight);
		binding.imageView.setOnClickListener(v -> {
			viewModel.reload();
		});
	}


	/**
	 * Returns the flag read from the isvip extra.
	 */
	public boolean checkNetworkState() {
		return vip;
	}

	public void reportSprintPackage() {
		// Both values come from the injected manager, and the dialog is shown on the activity
		// field of the base class.
		String renewMsg = configProvider.get().buildVerNameText("SprintPackage");
		String verNo = configProvider.get().getAppVersionName();
		DialogUtil.getInstance().showBcDutyDialog(activity, verNo, renewMsg);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// clear disposes of any subscriptions added to the container but leaves it usable; it was
		// created in initUtil.
		disposables.clear();
	}


	@Override
	public void getData() {
		super.getData();
		// The tag comes from an intent extra and is null when that extra is missing; the view
		// model gets it together with the loading and tip dialogs.
		String intentTag = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_data));
		viewModel.loadPictures(model, getLoadingDialog(), getTipDialog(), intentTag);
	}

	@Override
	public void initUtil() {
		tagName = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
		vip = getIntent().getBooleanExtra(getResources().getString(R.string.intent_tag_isvip), false);
		// DataBindingUtil both inflates and sets the layout and returns the generated binding, so
		// no separate setContentView is needed.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_picturelist);
		viewModel = ViewModelProviders.of(this).get(PictureListViewModel.class);
		model = new PictureListModel(activity);
		disposables = new CompositeDisposable();
		// The model is registered as a lifecycle observer of this activity, so it receives the
		// activity's lifecycle events.
		getLifecycle().addObserver(model);
	}

	@Override
	public void refreshView() {
		setTitle(binding.includeTitle, tagName);
		// The adapter starts with no data; the observer below fills it.
		adapter = new PictureListAdapter(this, R.layout.item_picturelist, null, null);
		binding.recyclerView.setEnableScale(true);
		binding.recyclerView.setAdapter(adapter);
		// The layout is bound to the current ui state object, which must already exist when the
		// view model is created.
		binding.setPictureListUiBean(viewModel.uiState.getValue());
		// The observer is tied to this activity's lifecycle, and each emitted list replaces the
		// adapter's whole data set.
		viewModel.uiState.getValue().getDatas().observe(this, datas->{
			adapter.setNewData(datas);
		});
	}

	@Override
	public void bindBackButton(Activity act, TextView finishTv) {
		TitleBarHelper.bindBackButton(this, act,  finishTv);
	}


	@Override
	public void setTitle(IncludeTitleBinding bindTitle, String title) {
		TitleBarHelper.setTitleText(this, bindTitle, title);
	}

}
