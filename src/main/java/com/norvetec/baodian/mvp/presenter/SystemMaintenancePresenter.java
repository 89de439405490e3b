/*
 * Handles the system-maintenance screen. Clicks on the view returned by
 * activity.initNetworkMonitor() pass through a 500 ms throttleFirst, and each accepted click
 * queries the service state through the model. The loading indicator is hidden when the answer
 * arrives, and any value other than 408 opens SplashActivity. findViews, setViews and netForView
 * are empty. The click subscription and each state request both go into disposables, which
 * onDestroy clears.
 */
package com.norvetec.baodian.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jakewharton.rxbinding3.view.RxView;

import app.mvp.contract.NoteContract2;
import app.presenter.ServiceStatePresenter;
import app.ui.callback2.BaseTaskPresenter;

import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemMaintenanceActivity;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * Title:SystemMaintenancePresenter
 * </p>
 * <p>
 * Description:系统维护
 * </p>
 *
 */
public class SystemMaintenancePresenter extends BaseTaskPresenter implements NoteContract2.NoteItemSource, InitView, LifecycleObserver {
    public ServiceStatePresenter model;
    public CompositeDisposable disposables;
    public SystemMaintenanceActivity activity;

    public SystemMaintenancePresenter(SystemMaintenanceActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {
    }

    @Override
    public void initUtil() {
        model = new ServiceStatePresenter(activity);
        // Must run before setListener, which needs both the model and disposables.
        disposables = new CompositeDisposable();
    }

    @Override
    public void setViews() {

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
        // Stops both the click stream and any state request still in flight.
        disposables.clear();//presenter停止，则建立于rx的连接也停掉
        activity = null;
    }

    @Override
    public void setListener() {
        // throttleFirst lets the first click through and drops further clicks for the next 500 ms,
        // so a quick double tap sends one request.
        Disposable abortDisposable=RxView.clicks(activity.initNetworkMonitor())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .share()
                .subscribe(o -> {
                    // Each accepted event starts a new state request. dismissLoading runs when its
                    // result arrives.
                    disposables.add(model.loadServiceState()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                // Runs for every state value, before the check below.
                                activity.dismissLoading();
                                 // A value of 408 leaves the user on this screen; any other value
                                 // opens SplashActivity.
                                 if (integer!=408){ //服务状态正常
                                     activity.goToActivity(SplashActivity.class);
                                 }
                            }, throwable -> Timber.d(throwable.getMessage())));


                },throwable -> Timber.d(throwable.getMessage()));
        // Added last, so onDestroy's clear() also ends click handling.
        disposables.add(abortDisposable);
    }
}
