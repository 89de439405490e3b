/*
 * Base activity that inflates the subclass layout from getLayoutId, binds views with ButterKnife
 * and records itself in the AppManager activity list. On first use in the process it also installs
 * the Android log adapter. Creation ends with a radio check that can redirect to an error
 * component and close every tracked activity. onDestroy undoes the registration and the binding,
 * so subclasses must call through to both super methods.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.jess.arms.integration.AppManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import app.data.ACache;
import app.ui.callback2.BaseTaskPresenter;
import app.main.base.common.network.NetRequestHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aliyun.utils.VcPlayerLog;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * 本类是提供基本的UI和业务规范
 */
@Deprecated
public abstract class AbstractBaseActivity extends FragmentActivity {
    //子类Activity的layout文件布局
    public abstract int getLayoutId();

    //注解框架
    public Unbinder unbinder;

    /**
     * Self reference for subclasses; it is cleared in onDestroy.
     */
    public Activity activity;

    public NetRequestHelper presenter;

    public ACache dataHelper;

    public final int requestCode = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入运行界面
        setContentView(getLayoutId());
        //黄油刀注解绑定
        unbinder = ButterKnife.bind(this);
        //赋值全局变量
        this.activity = this;

        // Paired with AppManager.getAppManager().removeActivity(this) in onDestroy.
        AppManager.getAppManager().addActivity(this);
        //打印相关
        if (BaseTaskPresenter.loggerInstalled.compareAndSet(false, true)) {
            Logger.addLogAdapter(new AndroidLogAdapter());
        }

        checkNetwork();
    }

    private void checkNetwork() {
        // This tests whether mobile data and Wi-Fi are switched on, not whether a connection
        // works. Only when both are off does it call the ErrorTwoActivity action on ComponentA and
        // then kill every activity that AppManager tracks.
        if (!NetworkUtils.getMobileDataEnabled() && !NetworkUtils.getWifiEnabled()) {
            CC.obtainBuilder("ComponentA")
                .setActionName("ErrorTwoActivity")
                .build()
                .call();
            AppManager.getAppManager().killAll();
        }
    }

    /**
     * 判断当前设备是否在特殊机型列表中
     *
     * @return false 没问题 true 有可能存在问题
     */
    public boolean isStrangeDevice() {
        boolean isStrange = false;
        // Matches Build.DEVICE against a fixed list, ignoring case; two of the entries also
        // require a matching Build.MANUFACTURER.
        if ("mx5".equalsIgnoreCase(Build.DEVICE)
            || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
            || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
            || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
            || "hermes".equalsIgnoreCase(Build.DEVICE)
            || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
            || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            isStrange = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);
        return isStrange;
    }

    /**
     * isFinish is unboxed, so passing null throws a NullPointerException; true closes this
     * activity after the target is started.
     */
    public void navigateTo(Class<?> aClass, Boolean isFinish) {
        Intent intent = new Intent(this, aClass);
        startActivity(intent);
        if (isFinish) {
            this.finish();
        }
    }

    public void navigateAndFinish(Class<?> aClass) {
        Intent intent = new Intent(this, aClass);
        startActivity(intent);
        this.finish();
    }

    public void showToast(String str) {

        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter stays null unless a subclass assigns it, hence the check.
        if (presenter != null) {
            presenter.c();
        }

        AppManager.getAppManager().removeActivity(this);

        //界面链接销毁
        unbinder.unbind();
        //全局变量赋值为空
        this.activity = null;
    }


}
