/*
 * Drives the simulation-exam screen. The constructor injects dependencies, takes the banner from
 * the activity, then runs initUtil, findViews, setViews, netForView, setListener and
 * requestNotices in that order, because each later step uses fields set earlier: model and adapter
 * come from initUtil, and recyclerView comes from findViews. netForView loads the subject list off
 * the main thread and stores it in both the model and the adapter. The item click listener reads
 * the model's copy by position to pick a target screen. Banner notices go through the model to a
 * BannerObserver, and banner clicks index into adsItems. onDestroy cancels Rx work and drops
 * references.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.endpoints.Endpoints;
import app.data.ACache;
import app.data.UserSession;
import app.data.FpPermissionManager;
import app.di.component2.InjectorComponent;
import app.mvp.contract.ReviewContract;
import app.presenter.SimulationListPresenter;
import app.ui.callback2.BannerObserver;
import app.ui.callback2.BaseTaskPresenter;
import app.dialog.DialogUtil;
import app.mirinia.MainPresenter;

import dagger.Lazy;

import com.bumptech.glide.Glide;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.SimulationExamAdapter;
import com.norvetec.baodian.network.async.InitView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>
 * Title:SimulationExamPresenter
 * </p>
 * <p>
 * Description:模拟考试
 * </p>
 */
public class SimulationExamPresenter extends BaseTaskPresenter implements ReviewContract.ReviewPresenter, InitView, LifecycleObserver, OnBannerListener {
    /**
     * Lazy defers creating each injected object until its get() is first called; these are read
     * only inside the click handler.
     */
    @Inject
    public Lazy<UserSession> userProvider;
    @Inject
    public Lazy<FpPermissionManager> testDataProvider;
    @Inject
    public Lazy<ACache> configProvider;
    public RecyclerView recyclerView;
    public SimulationListPresenter model;
    public SimulationExamAdapter adapter;
    public SimulationExamActivity activity;
    public CompositeDisposable disposables;

    /**
     * Assigned once in the constructor from the activity; the notices loaded by requestNotices are
     * what it scrolls.
     */
    public final Banner banner; //滚动的公告
    public List<String> names; //轮播图中用来接收图片的集合
    /**
     * Indexed by banner position in OnBannerClick, so it must hold the items in the same order as
     * the banner images before any click arrives.
     */
    public List<ADSItemBeans> adsItems;       // 公告条目，用来记录轮播图的点击内容

    public SimulationExamPresenter(SimulationExamActivity activity) {
        super(activity);
        // Injection has to come before anything that reads the Lazy fields.
        InjectorComponent.builder().build().inject(this);
        this.activity = activity;
        banner = this.activity.checkNetworkState();
        initUtil();
        findViews();
        setViews();
        netForView();
        setListener();
        requestNotices();
    }

    // banner设置监听事件
    @Override
    public void OnBannerClick(int position) {
        Toast.makeText(activity, "22222222222", Toast.LENGTH_SHORT).show();
        // Throws if adsItems has not been filled yet or holds fewer entries than the banner shows
        // at that position.
        MainPresenter.getInstance(activity).handleAdJump(adsItems.get(position), new Intent(), activity);
    }

    /**
     * Banner image loader: any path Glide accepts, such as a URL string, is loaded into the given
     * view.
     */
    public class MyLoader extends ImageLoader {
        public MyLoader() {
        }
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Using the application context means the Glide request is not bound to the activity's
            // lifecycle.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    // 获取banner中的公告内容
    public void requestNotices() {
        // Query parameters for the notice request; noticeType asks for several notice kinds in one
        // comma-separated value.
        Map<String, String> params = new HashMap<>();

        params.put("appID", "" + UserSession.getInstance().getAppID());
        params.put("appEName", UserSession.getInstance().getAppEName());
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("agentCode", "9080");
        params.put("vname", UserSession.getInstance().getAppVnName());
        params.put("isAndroid", "2");
        params.put("isNew", "0");
        params.put("noticeType", "1,2,3");

        // vip is sent as "0" when the version name equals Endpoints.TRIAL_VERSION_LABEL under this
        // comparison, and as "1" otherwise.
        if (UserSession.getInstance().getAppVnName() == Endpoints.TRIAL_VERSION_LABEL) {
            params.put("vip", "0");
        } else {
            params.put("vip", "1");
        }
        // BannerObserver receives this presenter and handles the result; model must already exist,
        // which initUtil guarantees by running first in the constructor.
        model.getBanner(params).subscribe(new BannerObserver(this));
    }

    @Override
    public void initUtil() {
        model = new SimulationListPresenter(activity);
        // Starts with no data; netForView supplies the list once it loads.
        adapter = new SimulationExamAdapter(null);
        disposables = new CompositeDisposable();
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        // Two columns, so subjects appear in pairs per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void netForView() {

        // The loading indicator shows on subscribe, and doFinally hides it after success, error or
        // disposal. observeOn moves results to the main thread so the adapter can be updated.
        Disposable disposable = model.getSubjectList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> activity.showLoading())
                .doFinally(() -> activity.dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseModels -> {
                    // The model keeps the same list because the click listener looks up
                    // model.getSubjects() by adapter position; both must stay aligned.
                    model.setSubjects(responseModels);
                    adapter.setNewData(responseModels);
                    adapter.notifyDataSetChanged();

                }, throwable -> {
                    // On failure the list keeps whatever it showed before, and only a toast is
                    // shown.
                    Timber.e(throwable);
                    Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                });

        // Registered so onDestroy can cancel a request still in flight.
        disposables.add(disposable);
    }

    @SuppressWarnings("unchecked")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)//管理presenter生命周期
    @Override
    public void onDestroy() {
        // The model is told to destroy itself before its reference is dropped.
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        // clear() disposes every held subscription but leaves the container usable; it runs before
        // the fields below are nulled, so no pending callback reaches them.
        disposables.clear();//presenter停止，则建立于rx的连接也停掉
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setListener() {

        // The subject's name is mapped to a code: 0 for the simulated exam, 1 for the random mock
        // exam, 2 for dialogue practice. Any other name leaves -1, which matches only the empty
        // default.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            int result = -1;
            // Assumes that the position is within model.getSubjects().
            switch (model.getSubjects().get(position).getName()) {
                case "模拟试题":
                    result = 0;
                    break;
                case "随机模考":
                    result = 1;
                    break;
                case "人机对话":
                    result = 2;
                    break;

            }
            switch (result) {
                case 0: //跳转到模拟考试,判断是否为VIP：
                    // A true result opens the chapter list with STATUSS "mnst" and returns without
                    // further checks.
                    if (activity.initNetworkMonitor()) {
                        Intent intentMoni = new Intent(activity, Chapter_list_Activity.class);
                        intentMoni.putExtra("STATUSS", "mnst");
                        activity.startActivity(intentMoni);
                        return;
                    }
                    //非vip
                    if (3 == userProvider.get().getSubjectType() || 4 == userProvider.get().getSubjectType()) {
                        String name = testDataProvider.get().getAppVersionName();
                        String title1 = testDataProvider.get().buildVerNameText("BaseTest");
                        DialogUtil.getInstance().showBcDutyDialog(activity, name, title1);
                        return;
                    }
                    Intent intentMN = new Intent(activity, Chaper_Exercise_level_Four.class);
                    intentMN.putExtra("STATUSS", "mnst");
                    activity.startActivity(intentMN);
                    return;
                // This entry opens its screen with no VIP or subject-type check.
                case 2://人机对话
                    Intent intentRJDH = new Intent(activity, OnePictureActivity.class);
                    intentRJDH.putExtra(activity.getResources().getString(R.string.intent_tag_tag),"SimulationExamActivity");
                    activity.startActivity(intentRJDH);
                    return;
                // When the check fails, the dialog is shown and control runs on into the empty
                // default, so nothing else happens.
                case 1: {//跳转到随机模考 判断是否为vip
                    if (activity.initNetworkMonitor()) {
                        Intent com = new Intent(activity, Random_test_Activity.class);
                        activity.startActivity(com);
                        return;
                    }
                    String name = testDataProvider.get().getAppVersionName();
                    String title1 = testDataProvider.get().buildVerNameText("BaseTest");
                    DialogUtil.getInstance().showBcDutyDialog(activity, name, title1);
                }
                default:
            }
        });
    }

}
