/*
 * Provides a base activity that puts each subclass layout into a container under a shared title
 * bar. It registers each instance with AppManager and installs the logger adapter once per
 * process. At creation it closes the app when neither mobile data nor Wi-Fi is switched on. One
 * static loading dialog is shared by all instances, and its owner is recorded so that only the
 * owning activity clears it on destroy. It also has helpers for title views, toasts and
 * navigation.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.jess.arms.integration.AppManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import app.data.ACache;
import app.ui.callback2.BaseTaskPresenter;
import app.main.base.common.network.NetRequestHelper;
import app.ui.listener2.NetStateListener;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;

/**
 * Subclasses call setContentView as usual, and their views end up inside containerLayout below the
 * title views.
 */
@Deprecated
public class DbaseActivity extends FragmentActivity {

    /**
     * Static, so only one loading dialog exists across all instances; showLoading replaces it and
     * records the activity that owns it.
     */
    public static Dialog loadingDialog;
    public final int requestCode = 200;
    /**
     * Set to this in onCreate and cleared in onDestroy, so showLoading must not be called after
     * destroy.
     */
    public DbaseActivity context;
    public DbaseActivity baseHelper;
    public FrameLayout containerLayout;
    public NetRequestHelper networkMonitor;
    public TextView leftTitleTxt;
    public TextView rightTitleTxt;
    public TextView contentTitleTxt;
    public ACache noticeDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The super version is called directly because the override below adds views to
        // containerLayout, which is still null at this point.
        super.setContentView(R.layout.layout_dbase);
        containerLayout = (FrameLayout) super.findViewById(R.id.layout_container);
        leftTitleTxt = (TextView) super.findViewById(R.id.title_tv_left);
        rightTitleTxt = (TextView) super.findViewById(R.id.title_tv_right);
        contentTitleTxt = (TextView) super.findViewById(R.id.title_tv_content);
        context = this;
        baseHelper = this;
        AppManager.getAppManager().addActivity(this);
        // compareAndSet on the shared flag means only the first activity created adds the adapter,
        // so log lines are not printed twice.
        if (BaseTaskPresenter.loggerInstalled.compareAndSet(false, true)) {
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
        // The left title text works as a back button and finishes the activity.
        leftTitleTxt.setOnClickListener(view -> finish());
        // This runs after addActivity, so killAll also closes this activity.
        checkNetworkState();
    }

    // With neither mobile data nor Wi-Fi enabled, open the error page and exit the app.
    private void checkNetworkState(){
        // Only checks whether the radios are switched on, not whether a connection actually works.
        if (!NetworkUtils.getMobileDataEnabled() && !NetworkUtils.getWifiEnabled()) {
            CC.obtainBuilder("ComponentA")
                    .setActionName("ErrorTwoActivity")
                    .build().call();
            AppManager.getAppManager().killAll();
        }
    }

    /**
     * onDestroy calls c() only when networkMonitor is set, which covers the case where this method
     * never ran.
     */
    private void initNetworkMonitor() {
        noticeDialog = ACache.a(context);
        networkMonitor = new NetRequestHelper(context);
        networkMonitor.a(new NetStateListener(this));
        networkMonitor.b();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(networkMonitor!=null){
            networkMonitor.c();
        }
        // Another instance's dialog is left alone; only the activity that showed it dismisses it
        // and clears the static reference.
        if (loadingDialog != null && loadingDialog.getOwnerActivity() == this) {
            dismissLoading();
            loadingDialog = null;
        }
        AppManager.getAppManager().removeActivity(this);
        containerLayout = null;
        context = null;
    }

    @Override
    public void setContentView(View childView) {
        // The child is added under the title bar, and ButterKnife binds only after that, so ids in
        // the child layout can be found.
        containerLayout.addView(childView);
        ButterKnife.bind(this);
    }


    public void dismissLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    public String getContentText() {
        // Leading and trailing spaces are removed, so a title of "  Plan  " gives "Plan".
        return contentTitleTxt.getText().toString().trim();
    }

    public TextView getLeftTitleView() {
        return leftTitleTxt;
    }

    public TextView getRightTitleView() {
        return rightTitleTxt;
    }

    public TextView getContentTitleView() {
        return contentTitleTxt;
    }

    public void hideLeftTitle() {
        leftTitleTxt.setVisibility(View.GONE);
    }

    public void setContentTitle(String title) {
        contentTitleTxt.setText(title);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Only the left and content titles change; the right title keeps its visibility.
     */
    public void setTitleVisibility(int visibility) {
        leftTitleTxt.setVisibility(visibility);
        contentTitleTxt.setVisibility(visibility);
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(DbaseActivity.this, cls));
        DbaseActivity.this.finish();
    }

    /**
     * isFinish is unboxed, so passing null throws NullPointerException.
     */
    public void goToActivityOptionalFinish(Class<?> cls, Boolean isFinish) {
        startActivity(new Intent(DbaseActivity.this, cls));
       if(isFinish){
           finish();
       }
    }

    /**
     * Each call builds and shows a new dialog and overwrites the static reference. A dialog still
     * showing from an earlier call is cancelled first.
     */
    public void showLoading() {
        dismissLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.LoadingDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        loadingDialog = builder.create();
        // The owner is checked in onDestroy to decide whether this activity may clear the shared
        // dialog.
        loadingDialog.setOwnerActivity(this);
        ImageView imageView = (ImageView) view.findViewById(R.id.base_iv_loading);
        Glide.with(context).load(R.mipmap.load_now).into(imageView);
        // Back presses and outside touches do not close it; dismissLoading or the owner's
        // onDestroy must close it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
        // Size the loading dialog to the full real screen size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            // Below API 17 getRealMetrics is called by reflection; if that fails, outMetrics stays
            // at zero and the dialog gets width and height 0.
            try {
                Class.forName("android.view.Display")
                        .getMethod("getRealMetrics", DisplayMetrics.class)
                        .invoke(display, outMetrics);
            } catch (Exception e) {
                e.printStackTrace();
            }
            layoutParams.width = outMetrics.widthPixels;
            layoutParams.height = outMetrics.heightPixels;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            layoutParams.width = metrics.widthPixels;
            layoutParams.height = metrics.heightPixels;
        }
        loadingDialog.getWindow().setAttributes(layoutParams);
        // The inflated loading layout becomes the whole window content of the dialog.
        window.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated without a parent and passed to the View overload, so it also goes
        // into containerLayout and gets bound.
        setContentView(View.inflate(this, layoutResID, null));
    }


    /**
     * Compares Build.DEVICE ignoring case; "V4" and "m1metal" count only when the manufacturer
     * also matches, so a "V4" device from another maker returns false. Each call writes an
     * error-level log line.
     */
    public boolean isStrangeDevice() {
        boolean isStrange = false;
        if ("mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            isStrange = true;
        }
        Log.e("dev1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);
        return isStrange;
    }

}
