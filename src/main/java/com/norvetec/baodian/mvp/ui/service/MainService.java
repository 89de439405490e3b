/*
 * Only onStartCommand does work: it reads an int extra keyed by a string resource and passes the
 * whole intent to MainPresenter.
 */
package com.norvetec.baodian.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.di.component2.DaggerAppComponent;
import app.mirinia.MainPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.netrequest.NetService;

import javax.inject.Inject;

/**
 * 后台上传服务：启动页启动；tag 1 上传浏览与练习答案记录，tag 2 上传看视频记录
 */
public class MainService extends Service {

    @Inject
    public NetService netService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs in onCreate, before any onStartCommand, so netService is set when
        // commands arrive.
        DaggerAppComponent.create().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The splash start carries no tag and uploads nothing.
        int tag = intent == null ? 0 : intent.getIntExtra(getResources().getString(R.string.intent_tag_tag), 0);
        // Any tag other than 1 or 2, including the 0 default, does nothing, and nothing here stops
        // the service.
        if (tag == 1) {
            MainPresenter.getInstance(this).submitUserRecords(intent);
        } else if (tag == 2) {
            MainPresenter.getInstance(this).recordPreviousVideo(intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
