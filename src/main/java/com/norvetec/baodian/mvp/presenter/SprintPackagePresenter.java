/*
 * Drives a sprint-package list through BaseTaskPresenter's tag-based task callbacks. setViews
 * shows loading and calls requestData(1). Tag 1 is the one doInBackground uses to fetch the config
 * as raw text, and the one onSuccess uses to hand that text to the model for parsing and show the
 * model's child list. The click listener reads the same model list by position and maps each
 * child's flag to a case. Most cases check initNetworkMonitor, then whether the child has content,
 * before opening a screen; otherwise they show a dialog. describeLocked builds the text for items
 * without content.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ACache;
import app.data.UserSession;
import app.data.FpPermissionManager;
import app.ui.dialog.AlertDialogBuilder;
import app.di.component2.InjectorComponent;
import app.mvp.contract.NoteContract2;
import app.presenter.SprintPackageDataPresenter;
import app.ui.callback2.BaseTaskPresenter;
import app.dialog.DialogUtil;
import app.mirinia.DateUtil;
import app.mirinia.StringCheckUtil;

import dagger.Lazy;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SeizeSixtyActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.adapter.SprintPackageAdapter;
import com.norvetec.baodian.network.async.InitView;

import javax.inject.Inject;

/**
 * <p>
 * Title:SprintPackagePresenter
 * </p>
 * <p>
 * Description:时空包（整百的）
 * </p>
 */
public class SprintPackagePresenter extends BaseTaskPresenter implements NoteContract2.NoteItemSource, InitView, LifecycleObserver {
    /**
     * Lazy defers creation until get(); only the click handler reads these.
     */
    @Inject
    public Lazy<UserSession> userProvider;
    @Inject
    public Lazy<FpPermissionManager> testDataProvider;
    @Inject
    public Lazy<ACache> configProvider;
    public RecyclerView recyclerView;
    public SprintPackageDataPresenter model;
    public SprintPackageAdapter adapter;
    public SprintPackageActivity activity;

    public SprintPackagePresenter(SprintPackageActivity activity) {
        super(activity);
        InjectorComponent.builder().build().inject(this);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {
        model = new SprintPackageDataPresenter(activity);
        // The adapter starts empty and is filled in onSuccess after parsing.
        adapter = new SprintPackageAdapter(null);
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {
        // Loading is hidden in onFailure and at the end of the full success path in onSuccess.
        activity.showLoading();
        requestData(1);
    }

    @Override
    public void netForView() {

    }

    @SuppressWarnings("unchecked")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)//管理presenter生命周期
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    @Override
    public Object doInBackground(int tag) throws Exception {
        switch (tag) {
            case 1://加载时空包
                // execute() is a blocking Retrofit call, so this must run on a background thread;
                // body().string() reads the whole response as one string, which onSuccess then
                // parses.
                return httpUtils.getRetrofit().create(RetrofitCommonApiInterfaces.class).getKqccbInfo("https://activity.service.example/api/research/getSprintConfig", model.getAppEName2()).execute().body().string();
            default:
                // Tags other than 1 go to the base class.
                return super.doInBackground(tag);
        }
    }

    @Override
    public void onFailure(int tag, int status, Object obj) {
        // Loading is hidden before the dialog appears; both dialog buttons are given empty
        // handlers.
        activity.dismissLoading();
        new AlertDialogBuilder(activity)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPosButton("重新刷新", view -> {
                })
                .setNegButton("取消", view -> {
                })
                .show();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int tag, Object obj) {
        String result = null;
        switch (tag) {
            case 1:
                // A null result ends here without touching the list or the loading indicator.
                if (obj == null) {
                    return;
                }
                result = (String) obj;

                // Responses that StringCheckUtil.isSuccessResponse rejects are dropped, again
                // leaving the list unchanged.
                if (!StringCheckUtil.isSuccessResponse(result)) return;
                // Parsing must come before getChilds2() so the adapter and the click listener see
                // the new list.
                model.parsePackageInfo(result);
                adapter.setNewData(model.getChilds2());
                adapter.notifyDataSetChanged();
                activity.dismissLoading();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();

            int result = -1;
            // A child's flag picks the case: yhjf 0, jmdc 1, sjxc 2, jkzx 3. An unknown flag
            // leaves -1, which no case matches, so the click does nothing.
            switch (model.getChilds2().get(position).getFlag()) {
                case "yhjf":
                    result = 0;
                    break;
                case "jmdc":
                    result = 1;
                    break;
                case "sjxc":
                    result = 2;
                    break;
                case "jkzx":
                    result = 3;
                    break;
            }
            switch (result) {
                case 0://阅后即焚
                    //判断是否为VIP：不是VIP则给与提示
                    if (!activity.initNetworkMonitor()) {
                        String appVip = testDataProvider.get().buildVerNameText("SprintPackage");
                        String title = testDataProvider.get().getAppVersionName();
                        DialogUtil.getInstance().showBcDutyDialog(activity, title, appVip);
                        return;
                    }
                    //是否有内容，有则跳转
                    if (model.getChilds2().get(position).getContent() == 0) {
                        DialogUtil.getInstance().showVipPointsDialog(activity, "阅后即焚",
                                describeLocked(model.getChilds2().get(position)));
                        return;
                    }

                    intent.setClass(activity, UltimateQuestionActivity.class);
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "阅后即焚");
                    activity.startActivity(intent);
                    return;
                case 1://救命稻草
                    if (!activity.initNetworkMonitor()) {
                        String appVip = testDataProvider.get().buildVerNameText("SprintPackage");
                        String title = testDataProvider.get().getAppVersionName();
                        DialogUtil.getInstance().showBcDutyDialog(activity, title, appVip);
                        return;
                    }
                    //是否有内容，有则跳转
                    if (model.getChilds2().get(position).getContent() == 0) {
                        DialogUtil.getInstance().showVipPointsDialog(activity, "救命稻草", describeLocked(model.getChilds2().get(position)));
                        return;
                    }
                    // This case builds its own Intent; the shared intent above is not used here.
                    Intent intent1 = new Intent();
                    intent1.setClass(activity, OtherVideoMenuActivity.class);
                    // The type extra 5 and the name tell OtherVideoMenuActivity which video list
                    // to show.
                    intent1.putExtra(activity.getResources().getString(R.string.intent_tag_type), 5);
                    intent1.putExtra(activity.getResources().getString(R.string.intent_tag_name), "救命稻草(视频)");
                    activity.startActivity(intent1);

                    break;
                case 2://速记小抄
                    if (!activity.initNetworkMonitor()) {
                        String title1 = testDataProvider.get().buildVerNameText("SprintPackage");
                        String versionName = testDataProvider.get().getAppVersionName();
                        DialogUtil.getInstance().showBcDutyDialog(activity, versionName, title1);
                        return;
                    }
                    //是否有内容，有则跳转
                    if (model.getChilds2().get(position).getContent() == 0) {
                        DialogUtil.getInstance().showVipPointsDialog(activity, "速记小抄",
                                describeLocked(model.getChilds2().get(position)));
                        return;
                    }

                    intent.setClass(activity, SeizeSixtyActivity.class);
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "速记小抄");
                    activity.startActivity(intent);
                    break;
                // No VIP or content check here; the initNetworkMonitor result is passed as the
                // isvip extra so CurrencyListActivity can act on it.
                case 3://就考这些
                    intent.setClass(activity, CurrencyListActivity.class);
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "SprintPackageActivity");
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), "就考这些");
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), activity.initNetworkMonitor());

                    activity.startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Returns a generic message for a null child. If opentime is set, the message includes the
     * formatted date. Otherwise it uses the name up to the first full-width parenthesis, so
     * "速记小抄（视频）" gives "速记小抄内容暂未开放". A name without that mark is used whole, and a null name
     * throws.
     */
    private String describeLocked(SprintPackageInfoBean.DataBean.ChildsBean child) {
        if (child == null) {
            return "内容暂未开放";
        }
        if (!StringUtils.isEmpty(child.getOpentime())) {
            return "内容将于" + DateUtil.formatDate(child.getOpentime()) + "陆续更新";
        }
        String name = child.getName().split("（")[0];
        return name + "内容暂未开放";
    }
}
