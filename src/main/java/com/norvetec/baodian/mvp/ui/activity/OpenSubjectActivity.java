/*
 * Lists purchased subjects parsed from a JSON intent extra and lets the user pick or renew one.
 * OpenSubjectModel parses the JSON, OpenSubjectViewModel exposes it as LiveData, and the observer
 * pushes it into the binding and OpenSubjectAdapter. Picking a subject that is not overdue returns
 * its position to the caller. The renew button sends a renew request and, on success, switches app
 * and opens the buy page. onCreate must call initUtil before refreshView and setListener, because
 * those two use the objects it creates.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.mirinia.AppUtils;
import app.mvp.contract.SettingsContract;
import app.ui.callback.TitleBarHelper;
import app.ui.callback.ToolbarDelegate;
import app.ui.dialog.AlertDialogBuilder;

import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.norvetec.baodian.R;
import com.norvetec.baodian.databinding.ActivityOpensubjectTwoBinding;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;
import com.norvetec.baodian.mvp.ui.adapter.OpenSubjectAdapter;
import com.norvetec.baodian.mvp.viewmodel.OpenSubjectViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.log.Logger;

/**
 * 主科目选择页
 */

public class OpenSubjectActivity extends EbaseActivity implements SettingsContract.SettingsNavigator, ToolbarDelegate, View.OnClickListener {


    /**
     * Holds renew subscriptions; clearing them in onDestroy stops callbacks from reaching a
     * destroyed activity.
     */
    public CompositeDisposable disposables;//Rx集合，相对应的Rx请求结束，连接也必须清除
    public OpenSubjectViewModel viewModel;
    public ActivityOpensubjectTwoBinding binding;
    public OpenSubjectModel model;
    public OpenSubjectAdapter adapter;
    /**
     * Set to this in initUtil and used inside the lambdas for resources, toasts and navigation.
     */
    public OpenSubjectActivity host;//ActivityContext


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initUtil();
        refreshView();
        setListener();
    }

    @Override
    public void initUtil() {
        host = this;
        // Data binding inflates and sets the layout in one step, so binding.includeTitle is ready
        // for refreshView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opensubject_two);
        viewModel = ViewModelProviders.of(this).get(OpenSubjectViewModel.class);
        model = new OpenSubjectModel(host);
        // This child id goes to the adapter with the item layout, and the child-click listener
        // below checks for the same id. The adapter starts with null data until the LiveData
        // emits.
        int[] ID = {R.id.mainitem_btn_renew};
        adapter = new OpenSubjectAdapter(R.layout.item_main_two, null, ID);
        disposables = new CompositeDisposable();
        // The model observes this activity's lifecycle.
        getLifecycle().addObserver(model);
    }

    @Override
    public void refreshView() {
        setTitle(binding.includeTitle, getResources().getString(R.string.open_subject_title));
        bindBackButton(this, binding.includeTitle.toolbarRight);
        Intent intent = getIntent();
        // The JSON must be parsed before setModel, so the view model receives a filled model.
        String json = intent.getStringExtra(getResources().getString(R.string.intent_tag_json));
        //解析科目数据
        model.parseUserBuyAll(json);
        viewModel.setModel(model);
        binding.setOpenSubjectActivity(this);
        binding.setOpenSubjectAdapter(adapter);
        // Each emission replaces both the bound bean and the adapter's whole item list.
        viewModel.getOpenSubjectData().observe(this, data -> {
            binding.setOpenSubjectTwoBean(data);
            adapter.setNewData(data.datas.getValue());
        });
    }

    private void setListener() {
        // An item titled with "三基" that is overdue shows the upgrade dialog, and any item that is
        // not overdue is returned. An overdue item with another title does nothing. For example,
        // clicking position 2 on a non-overdue row finishes with position 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //获取被点击的position  判断用户是否有权限
            if (viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).title.get().contains("三基") && viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).isOverdue.get()) {
                showUpgradeDialog();
            } else if (!viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).isOverdue.get()) {
                Intent intent = getIntent();
                // Reuses the launching intent as the result, so the caller gets its own extras
                // back plus the position.
                intent.putExtra(getResources().getString(R.string.intent_tag_position), position);
                setResult(RESULT_OK, intent);
                finish();
            }


        });
        // The renew button uses the same overdue "三基" rule; any other row sends a renew request
        // for its app id and version.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.mainitem_btn_renew) {
                if (viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).title.get().contains("三基") && viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).isOverdue.get()) {
                    showUpgradeDialog();
                } else {
                    viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).title.get().contains("护士职业");
                    Disposable disposable = viewModel
                            .requestRenew(viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).mVipAppBean.get().getAppID(),
                                    viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).mVipAppBean.get().getAppVn())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    bean -> {
                                        // Status 200 switches to that app and opens the buy page
                                        // tagged "OpenSubjectActivity" with the app id, then
                                        // closes. Any other status shows a toast, and a network
                                        // error is only logged.
                                        if (bean.getStatus() == 200) {
                                            model.switchApp(viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).mVipAppBean.get());
                                            Intent intent = new Intent();
                                            intent.putExtra(host.getResources().getString(R.string.intent_tag_tag), "OpenSubjectActivity");
                                            intent.putExtra(host.getResources().getString(R.string.intent_tag_id),
                                                    viewModel.getOpenSubjectData().getValue().datas.getValue().get(position).mVipAppBean.get().getAppID());
                                            AppUtils.launchBuyPageFromIntent(host, intent);
                                            finish();
                                        } else {
                                            host.showToast("提交失败");
                                        }
                                    },
                                    throwable -> Logger.error("联网失败"));
                    disposables.add(disposable);
                }

            }
        });
    }

    /**
     * The dialog has only a confirm button, which opens TypeJobActivity with the finish flag
     * false.
     */
    public void showUpgradeDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.create()
                .setMessage(getResources().getString(R.string.main_dialog_msg_one))
                .setPosButton(getResources().getString(R.string.alivc_dialog_sure), view -> {
                    host.goToActivityOptionalFinish(TypeJobActivity.class, false);
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == (R.id.opensubject_btn_hite)) {
            host.goToActivityOptionalFinish(TypeJobActivity.class, false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes all pending renew subscriptions.
        disposables.clear();
    }

    @Override
    public void bindBackButton(Activity activity, TextView toolbarBack) {
        // Both toolbar methods delegate to TitleBarHelper with this activity.
        TitleBarHelper.bindBackButton(this, activity, toolbarBack);
    }

    @Override
    public void setTitle(IncludeTitleBinding titleBar, String title) {
        TitleBarHelper.setTitleText(this, titleBar, title);
    }
}
