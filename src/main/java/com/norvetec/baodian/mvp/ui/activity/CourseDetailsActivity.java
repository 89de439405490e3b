/*
 * Course details screen with a tabbed pager, built from intent extras whose keys come from string
 * resources. onCreate injects the lazy session, permission and cache providers, then initUtil
 * picks a path. When the tag extra is 1 it only asks CoursePricePresenter to fetch group prices;
 * otherwise it parses a JSON course list and calls initCourseDetails. That method stores the list
 * and a 1-based page number in uiBeanLiveData and installs the data-binding layout. refreshView
 * then fills the pager, and setListener wires throttled clicks whose subscriptions onDestroy
 * disposes.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding3.view.RxView;
import app.data.FpPermissionManager;
import app.data.ClickStatReporter;
import app.data.UserSession;
import app.data.ACache;
import app.di.component2.InjectorComponent;
import app.ui.callback.ToolbarDelegate;
import app.ui.callback.TitleBarHelper;
import app.ui.callback2.CoursePricePresenter;
import app.ui.listener2.CourseDetailsDataObserver;
import app.ui.listener2.CourseDetailsPageListener;

import dagger.Lazy;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.fenvatec.ksbao.baselib.databinding.IncludeTitleBinding;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.databinding.ActivityCoursedetailsBinding;
import com.norvetec.baodian.entity.CourseDetailsUiBean;
import com.norvetec.baodian.mvp.ui.adapter.CourseDetailsVpAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

//课程详情 Activity
public class CourseDetailsActivity extends EbaseActivity implements ToolbarDelegate {
    @Inject
    public Lazy<UserSession> accountLazy;
    @Inject
    public Lazy<FpPermissionManager> dataLazy;
    @Inject
    public Lazy<ACache> cacheLazy;

    public CoursePricePresenter courseHelper;
    public CourseDetailsVpAdapter vpAdapter;
    public ActivityCoursedetailsBinding binding;
    public CompositeDisposable disposables;
    public MutableLiveData<CourseDetailsUiBean> uiBeanLiveData = new MutableLiveData<>();

    public static ActivityCoursedetailsBinding getBinding(CourseDetailsActivity courseDetailsActivity) {
        return courseDetailsActivity.binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject Lazy fields. Each Lazy creates its value on the first get, so in this
        // class the session is first requested when the phone view is clicked.
        InjectorComponent.builder().build().inject(this);
        initUtil();
    }

    @Override
    public void initUtil() {
        // A missing extra reads as 0, which takes the else branch.
        int buyVn = getIntent().getIntExtra(getResources().getString(R.string.intent_tag_tag), 0);
        if (buyVn == 1) {
            int intExtra = getIntent().getIntExtra(getResources().getString(R.string.intent_tag_buyVn), 0);
            // No layout, binding or disposables are created in this branch, so binding stays null
            // until initCourseDetails runs.
            courseHelper = new CoursePricePresenter(this);
            courseHelper.fetchGroupPrices(intExtra);
        } else {
            // idKey is the 1-based page to open. A missing extra gives 0, which makes refreshView
            // use index -1 and throw.
            int idKey = getIntent().getIntExtra(getResources().getString(R.string.intent_tag_id), 0);
            String bean = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_json));
            // Gson takes its target type from CourseDetailsDataObserver; a missing JSON extra is
            // null, and fromJson then returns null.
            List<AbaseBean> list = new GsonBuilder().create().fromJson(bean, new CourseDetailsDataObserver(this).getType());
            initCourseDetails(idKey, list);
        }
    }

    private void setListener() {
        // The toolbar's right text view is bound as the back button through TitleBarHelper. Each
        // click stream below passes the first click and drops repeats for 500 ms, and any stream
        // error is only logged with Timber.
        bindBackButton(this, binding.includeTitle.toolbarRight);
        //点击咨询
        Disposable subscribe = RxView.clicks(binding.consultView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                it -> {
                    //点击“响应是否可用，然后在当前界面打开在线客服”
                    ConsultSource source = new ConsultSource("安卓原生购买页", "充值购买页", "考试宝典七鱼客服");
                    // When the service is unavailable the click does nothing and shows no message.
                    if (Unicorn.isServiceAvailable()) {
                        Unicorn.openServiceActivity(activity, "考试宝典客服", source);
                    }
                }, it -> Timber.d(it.getMessage())
        );
        /**
         * 点击复制QQ号
         * */
        Disposable subscribe1 = RxView.clicks(binding.qqView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                it -> {
                    // Hands the fixed text to ClickStatReporter.copyText, then shows the
                    // confirmation toast.
                    ClickStatReporter.copyText(activity, "4001234567");
                    activity.showToast("QQ号复制成功");
                }, it -> Timber.d(it.getMessage())
        );
        /**
         * 点击联系客服
         * */
        Disposable subscribe2 = RxView.clicks(binding.phoneView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                it -> {
                    // The number is read at click time, so a change in the session between clicks
                    // is picked up.
                    String phone = accountLazy.get().getServicePhone();
                    Intent intent2 = new Intent();
                    // ACTION_DIAL only opens the dialer with the number filled in; the user places
                    // the call, so no call permission is needed.
                    intent2.setAction(Intent.ACTION_DIAL);
                    intent2.setData(Uri.parse("tel:" + phone));
                    activity.startActivity(intent2);
                }, it -> Timber.d(it.getMessage())
        );
        /**
         * 点击导航栏返回按钮
         * */
        Disposable subscribe3 = RxView.clicks(binding.backView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                it -> finish(), it -> Timber.d(it.getMessage())
        );
        // The page listener receives this activity. It is not a disposable and stays attached to
        // the pager.
        binding.viewPager.addOnPageChangeListener(new CourseDetailsPageListener(this));
        // Adding here requires initCourseDetails to have created the container first; onDestroy
        // clears all four.
        disposables.add(subscribe);
        disposables.add(subscribe1);
        disposables.add(subscribe2);
        disposables.add(subscribe3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposables is null when initCourseDetails never ran, as on the price-fetch path unless
        // it is called later. clear disposes every added subscription.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void setTitle(IncludeTitleBinding titleBinding, String title) {
        TitleBarHelper.setTitleText(this, titleBinding, title);
    }

    @Override
    public void refreshView() {
        this.setTitle(binding.includeTitle, "课程详情");
        // Assumes uiBeanLiveData already holds a bean with a non-null list, which
        // initCourseDetails sets before calling here.
        vpAdapter = new CourseDetailsVpAdapter(this, uiBeanLiveData.getValue().getDatas().getValue());
        binding.viewPager.setAdapter(vpAdapter);
        // pagerNum is 1-based: with pagerNum 2 the bean at index 1 is bound, and the same offset
        // opens the pager on its second page below.
        binding.setBean(uiBeanLiveData.getValue().getDatas().getValue().get(uiBeanLiveData.getValue().getPagerNum().get() - 1));
        // The tabs are attached only after the adapter is set, and the selected tab text colour is
        // then taken from resources.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setTextSelectColor(ContextCompat.getColor(activity, R.color.whiteColor));
        binding.viewPager.setCurrentItem(uiBeanLiveData.getValue().getPagerNum().get() - 1);
    }

    public void initCourseDetails(int id, List<AbaseBean> list) {
        CourseDetailsUiBean uiBean = new CourseDetailsUiBean();
        // The incoming id becomes the 1-based page number that refreshView reads.
        ObservableInt pagerNum = new ObservableInt(id);
        MutableLiveData<List<AbaseBean>> data = new MutableLiveData<>();
        data.setValue(list);
        uiBean.setDatas(data);
        uiBean.setPagerNum(pagerNum);
        // setValue must run on the main thread, which holds on this path because it starts in
        // onCreate.
        uiBeanLiveData.setValue(uiBean);

        // Order matters: the layout and binding must exist before refreshView, and disposables
        // must exist before setListener adds to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coursedetails);
        disposables = new CompositeDisposable();
        refreshView();
        //点击监听
        setListener();
    }

    @Override
    public void bindBackButton(Activity context, TextView view) {
        TitleBarHelper.bindBackButton(this, context, view);
    }
}
