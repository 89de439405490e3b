/*
 * Provides a base AppCompatActivity that registers each instance with AppManager and closes the
 * app at creation when neither mobile data nor Wi-Fi is switched on. Its loading dialog belongs to
 * each instance, is built lazily, and is shown only by the call that creates it. A lazily built
 * tip dialog sends its button clicks to this activity's onClick, where the positive button calls
 * the empty getData hook that subclasses fill in.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.billy.cc.core.component.CC;
import com.jess.arms.integration.AppManager;
import app.ui.dialog.AlertDialogBuilder;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;

@Deprecated
public class EbaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Unlike the static dialog in the other base activity, each instance has its own dialog.
     */
    public Dialog loadingDialog;
    public com.norvetec.baodian.mvp.ui.activity.EbaseActivity activity;
    public AlertDialogBuilder tipDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AppManager.getAppManager().addActivity(this);
        // This runs after addActivity, so killAll also closes this activity.
        checkNetworkState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and then released, so a later getLoadingDialog call would build
        // a new one.
        dismissLoadingDialog();
        loadingDialog = null;
        AppManager.getAppManager().removeActivity(this);
        activity = null;
    }

    // With neither mobile data nor Wi-Fi enabled, open the error page and exit the app.
    private void checkNetworkState(){
        if (!NetworkUtils.getMobileDataEnabled() && !NetworkUtils.getWifiEnabled()) {
            CC.obtainBuilder("ComponentA")
                    .setActionName("ErrorTwoActivity")
                    .build().call();
            AppManager.getAppManager().killAll();
        }
    }

    public AlertDialogBuilder getTipDialog() {
        if (tipDialog == null) {
            // Built once and reused; both buttons send clicks to onClick below.
            tipDialog = new AlertDialogBuilder(this).create()
                    .setMessage("网络好像不太给力啊~~~")
                    .setPosButton("重新刷新", this)
                    .setNegButton("取消", this);
        }
        return tipDialog;
    }

    public Dialog dismissLoadingDialog() {
        // Returns the current dialog, which may be null if none was ever built.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        return loadingDialog;
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    public void goToActivityOptionalFinish(Class<?> cls, Boolean isFinish) {
        startActivity(new Intent(this, cls));
       if(isFinish){
           finish();
       }
    }

    /**
     * Only the first call builds and shows the dialog; later calls return the same dialog without
     * showing it again.
     */
    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.LoadingDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
            loadingDialog = builder.create();
            ImageView imageView = (ImageView) view.findViewById(R.id.base_iv_loading);
            Glide.with(activity).load(R.mipmap.load_now).into(imageView);
            loadingDialog.setCancelable(false);
            // Not shown while the activity is finishing, but the dialog is still built, kept and
            // returned.
            if (!isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
            // Size the loading dialog to the full real screen size.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                // Below API 17 getRealMetrics is called by reflection; if that fails, the metrics
                // stay at zero and the dialog gets width and height 0.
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
            window.setContentView(view);
        }
        return loadingDialog;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View view) {
        // Only a view with id btn_pos triggers a reload; clicks on any other view are ignored
        // here.
        if (view.getId() == R.id.btn_pos) {
            getData();
        }
    }

    /**
     * Empty by default; subclasses override it to reload data when the tip dialog's positive
     * button is pressed.
     */
    public void getData() {

    }

}
